/*
 * Kinds of URL action; in WebPageViewClient only ACTIONGROUP gets its own branch.
 */
package unnamed;

public enum UrlActionType {
    ACTIONGROUP, ACTIONID, ACTION, ACTIONITEM, ACTIONITEMS, OTHER
}
