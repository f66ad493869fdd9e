/*
 * Exposes a replication article through a view object that holds no article state of its own:
 * every instance getter and setter casts thisRSO() to ArticleRSO and forwards the call. The static
 * helpers run lookups over an ASConnection for article fields, primary articles and shadow tables,
 * and pass them straight through to the matching ArticleRSO statics. createInstance supplies the
 * ArticleRSO type for a given key.
 */
package sybase.scp.ase.so;

import java.sql.SQLException;
import java.util.Vector;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

public class ArticleVSO extends RLBaseVSO {
  //column indices in the field and article result sets
  public static final int FIELD_NAME_COL   = 0;
  /**
   * Field indices and the article indices below each start at zero, because they index two
   * separate result sets.
   */
  public static final int FIELD_DATATYPE_COL = 1;
  public static final int FIELD_COLID_COL = 2;
	public static final int ARTICLE_NAME_COL = 0;
	public static final int ARTICLE_OWNER_COL = 1;
	public static final int ARTICLE_PUB_COL = 2;
	public static final int ARTICLE_TYPE_COL = 3;
  
  public ArticleVSO(String name, SORef ikey){
		super(name, ikey);
	}

  public ArticleVSO(String name, VSOBase parent){
		super(name, parent);
	}

  /**
   * Builds a new ArticleRSO for the key; the instance methods below cast thisRSO() to ArticleRSO,
   * so any other RSO type would fail with ClassCastException.
   */
  public RSOBase createInstance(SORef ikey){
		return new ArticleRSO(ikey);
	}
  //Class methods
  public static String formatName(String database,String owner){
		return ArticleRSO.formatName(database, owner);
	}
  

  public String getArticleType(){
		return ((ArticleRSO)thisRSO()).getArticleType();
	}

  //returns the database
  public String getDatabase(){
		return ((ArticleRSO)thisRSO()).getDatabase();
	}

  public static Vector getFields(ASConnection connection, String dbName,
			String ownerName,
			String tableName,
			String articleType) throws SQLException {
		return ArticleRSO.getFields(connection,dbName, ownerName, tableName, articleType);
	}

  /**
   * Same lookup as the four-argument overload, with a publication name also passed on to
   * ArticleRSO.
   */
  public static Vector getFields(ASConnection connection, String dbName,
			String ownerName,
			String tableName,
			String articleType,
			String pubName) throws SQLException {
		return ArticleRSO.getFields(connection,dbName, ownerName, tableName, articleType, pubName);
	}

  public String getOwner(){
		return ((ArticleRSO)thisRSO()).getOwner();
	}

	public static Vector getPrimaryArticles(ASConnection connection,
			String dbName,
			String pubName) throws SQLException {
		return ArticleRSO.getPrimaryArticles(connection,dbName, pubName);
	}

	public static Vector getPrimaryArticles(ASConnection connection,
			String dbName,
			String ownerName,
			String articleName) throws SQLException {
		return ArticleRSO.getPrimaryArticles(connection,dbName, ownerName, articleName);
	}

	/**
	 * Arguments pass through unchanged in the same order, so a null here reaches ArticleRSO as
	 * null.
	 */
	public static Vector getPrimaryArticles(ASConnection connection,
			String dbName,
			String pubName,
			String articleName,
			String articleOwner,
			String primary_db_name) throws SQLException {
		return ArticleRSO.getPrimaryArticles(connection,dbName, pubName, articleName, articleOwner, primary_db_name);
	}

  public String getServer(){
		return ((ArticleRSO)thisRSO()).getServer();
	}

  public String getShadowTable(){
		return ((ArticleRSO)thisRSO()).getShadowTable();
	}

  /**
   * Static form queries by connection and names; the instance getShadowTable above reads from the
   * backing RSO instead.
   */
  public static String getShadowTable(ASConnection connection,
			String dbName,
			String articleName,
			String articleOwner,
			String pubName) throws SQLException {
		return ArticleRSO.getShadowTable(connection,dbName, articleName,articleOwner, pubName);
	}

  public String getTypeString(){
		return ((ArticleRSO)thisRSO()).getTypeString();
	}

  public boolean isProcedure(){
		return ((ArticleRSO)thisRSO()).isProcedure();
	}
  
  public boolean isTable(){
		return ((ArticleRSO)thisRSO()).isTable();
	}

  /**
   * All setters below change only the backing ArticleRSO, so other views sharing that RSO see the
   * change.
   */
  public void setArticleExists(boolean exists){
		((ArticleRSO)thisRSO()).setArticleExists(exists);
	}

  public void setArticleName(String name){
		((ArticleRSO)thisRSO()).setArticleName(name);
	}

  /**
   * Overrides the base rename and sends it to the ArticleRSO; any Exception it throws reaches the
   * caller.
   */
  @Override
	public void setName(String newName) throws Exception {
		((ArticleRSO)thisRSO()).setName(newName);
	}

  public void setNewFields(String table){
		((ArticleRSO)thisRSO()).setNewFields(table);
	}

  public void setOwner(String owner){
		((ArticleRSO)thisRSO()).setOwner(owner);
	}

  public void setProcedureType(){
		((ArticleRSO)thisRSO()).setProcedureType();
	}

  public void setTableType(){
		((ArticleRSO)thisRSO()).setTableType();
	}
}
