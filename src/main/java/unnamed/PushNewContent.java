/*
 * Value object for a push message, filled field by field from intent extras in StartUpTask or from
 * an ActionItemData record. Its zhuiType decides whether a single item or a group is opened.
 */
package unnamed;

public final class PushNewContent {
	
	/** 整型  所属软件分类ID */
	public int scid = 0;
	/** 整型  所属软件ID */
	public int softId = 0;
	/** 长整型  内容编号 */
	public long newLastId = 0;
	/** 字符串  更新的内容 */
	public String newContent = "";
	/** 整型  追新类别,1为单个追新,2为多个追新 */
	public int zhuiType = 0;
	/** 整型  追新ID */
	public int zhuiId = 0;

	public PushNewContent(){};
	
	/**
	 * 按照数据对象构造
	 * @throws ChainedException 
	 */
	public PushNewContent( ActionItemData data ) throws ChainedException {
		// Each key is read only if present, so a partial record keeps the zero or empty defaults
		// for the rest.
		if ( data != null ){
			this.scid = data.has("SCID") ? data.getInt("SCID") : 0;
			this.softId = data.has("SoftID") ? data.getInt("SoftID") : 0;
			this.newLastId = data.has("NewLastID") ? data.getLong("NewLastID") : 0;
			this.newContent = data.has("NewContent") ? data.getString("NewContent") : "";
			this.zhuiType = data.has("ZhuiType") ? data.getInt("ZhuiType") : 0;
			this.zhuiId = data.has("ZhuiID") ? data.getInt("ZhuiID") : 0;
		}
	}
	
}
