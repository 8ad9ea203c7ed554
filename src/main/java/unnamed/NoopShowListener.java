/*
 * Holds no state and implements no interface; constructing it has no effect.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.ContentShowActivity;

final class NoopShowListener {
  
  NoopShowListener(ContentShowView owner, ContentShowActivity activity) {
    super();
  }
}
