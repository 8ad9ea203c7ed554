/*
 * Serializable post record built from ActionItemData. Its nested records become PersonProfile,
 * MicroblogContent entries, ImageInfo and, by recursion, another Microblog for the reposted item,
 * while missing keys leave nulls, zeros or empty strings.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class Microblog implements Serializable {
	private static final long serialVersionUID = 6264364247895681070L;
	
    public PersonProfile author;
    public ArrayList content = new ArrayList();
    public ImageInfo image;
    public String text = "";
    public int commentNumber;
    public int forwardNumber;
    public String createAt;
    public Microblog reTweet;

	public Microblog() {}

	/**
	 * Content entries are wrapped in order, one MicroblogContent per array element, and ReTweet
	 * recurses, so nesting depth follows the data. With null data, author, image, reTweet and
	 * createAt all stay null; createAt becomes "" only when data exists but lacks the key.
	 */
	public Microblog( ActionItemData data ) throws ChainedException {
		if ( data != null ){
			this.author = data.has("Author") ? new PersonProfile(data.getObject("Author")) : null;
			if (data.has("Content")) {
				ActionItemArray contentArray = data.getArray("Content");
				for (int i=0,l=contentArray.values.size(); i<l; i++) {
					this.content.add(new MicroblogContent(contentArray.getObject(i)));
				}
			}
			this.image = data.has("Image")?new ImageInfo(data.getObject("Image")):null;
			this.commentNumber = data.has("CommentNumber")?data.getInt("CommentNumber"):0;
			this.forwardNumber = data.has("ForwardNumber")?data.getInt("ForwardNumber"):0;
			this.createAt = data.has("Create_At")?data.getString("Create_At"):"";
			this.reTweet = data.has("ReTweet")?new Microblog(data.getObject("ReTweet")):null;
		}
	}
}
