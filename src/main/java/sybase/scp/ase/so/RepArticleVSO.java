/*
 * Client-side handle for a replicate article: each instance method casts thisRSO() to
 * RepArticleRSO and forwards the call, so all state and SQL live in that object, which
 * createInstance builds from the parent reference. The two static methods forward to
 * RepArticleRSO's statics. The public index constants name positions in the Vectors the query
 * methods return.
 */
package sybase.scp.ase.so;

import java.awt.Frame;
import java.sql.SQLException;
import java.util.Vector;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

public class RepArticleVSO extends RLBaseVSO
{
    /**
     * Indexes within each inner Vector from getFields, which holds the name at 0 and the formatted
     * datatype at 1.
     */
    public static final int FIELD_NAME_COL                  = 0;
    public static final int FIELD_DATATYPE_COL              = 1;
    public static final int FIELD_COLID_COL                 = 2;

    /**
     * Indexes into the getLastCommit Vector, which is empty when no row was found, so check its
     * size before reading.
     */
    public static final int LAST_COMMIT_DATE_COL            = 0;
    public static final int LAST_COMMIT_LOCATOR_COL         = 1;

    /**
     * Indexes within each entry from getReplicateArticles, which adds name, owner, subscription
     * and type in this order.
     */
    public static final int RART_NAME_COL                   = 0;
    public static final int RART_OWNER_COL                  = 1;
    public static final int RART_SUB_COL                    = 2;
    public static final int RART_TYPE_COL                   = 3;

    public RepArticleVSO(String str, SORef parentRef)
    {
        super(str, parentRef);
    }

    public RepArticleVSO(String str, VSOBase vsoParent)
    {
        super(str, vsoParent);
    }

    /**
     * Framework hook that builds the RepArticleRSO which thisRSO() later returns; every cast below
     * depends on it.
     */
    public RSOBase createInstance(SORef parentRef)
    {
        return new RepArticleRSO(parentRef);
    }

    /**
     * Same joining as RepArticleRSO.formatName, owner and name with no separator.
     */
    public static String formatName(String owner, String name)
    {
        return RepArticleRSO.formatName(owner, name);
    }

    public String getArticleType()
    {
        return ((RepArticleRSO)thisRSO()).getArticleType();
    }

    public String getDatabase()
    {
        return ((RepArticleRSO)thisRSO()).getDatabase();
    }

    public String getDistProc()
    {
        return ((RepArticleRSO)thisRSO()).getDistProc();
    }

    /**
     * Propagates a SQLException from the query, except the no-rows state, which gives an empty
     * Vector.
     */
    public Vector getFields() throws SQLException
    {
        return ((RepArticleRSO)thisRSO()).getFields();
    }

    public Vector getLastCommit() throws SQLException
    {
        return ((RepArticleRSO)thisRSO()).getLastCommit();
    }

    public String getOwner()
    {
        return ((RepArticleRSO)thisRSO()).getOwner();
    }

    public String getPrimaryArticle()
    {
        return ((RepArticleRSO)thisRSO()).getPrimaryArticle();
    }

    public String getPrimaryArticleOwner()
    {
        return ((RepArticleRSO)thisRSO()).getPrimaryArticleOwner();
    }

    public String getProxyTable()
    {
        return ((RepArticleRSO)thisRSO()).getProxyTable();
    }
    
    public String getPublication()
    {
        return ((RepArticleRSO)thisRSO()).getPublication();
    }

    /**
     * Static, so it works without an instance; needs a non-null connection and non-empty DDB,
     * server and database.
     */
    public static Vector getReplicateArticles(ASConnection con, String ddb, String server, String database) throws SQLException
    {
        return RepArticleRSO.getReplicateArticles(con, ddb, server, database);
    }

    public String getServer()
    {
        return ((RepArticleRSO)thisRSO()).getServer();
    }

    public String getState()
    {
        return ((RepArticleRSO)thisRSO()).getState();
    }

    public String getSubscription()
    {
        return ((RepArticleRSO)thisRSO()).getSubscription();
    }

    public String getTypeString()
    {
        return ((RepArticleRSO)thisRSO()).getTypeString();
    }

    public String getWhereClause()
    {
        return ((RepArticleRSO)thisRSO()).getWhereClause();
    }

    public boolean isNotValid()
    {
        return ((RepArticleRSO)thisRSO()).isNotValid();
    }

    public boolean isProcedure()
    {
        return ((RepArticleRSO)thisRSO()).isProcedure();
    }

    public boolean isTable()
    {
        return ((RepArticleRSO)thisRSO()).isTable();
    }

    /**
     * Does nothing when the article has no full name yet.
     */
    public void materialize(Frame owner) throws Exception
    {
        ((RepArticleRSO)thisRSO()).materialize(owner);
    }

    public void setArticleType(String articleType)
    {
        ((RepArticleRSO)thisRSO()).setArticleType(articleType);
    }
    
    /**
     * Throws RLException through the server object when the name already exists, leaving the old
     * name in place.
     */
    public void setName(String name) throws Exception
    {
        ((RepArticleRSO)thisRSO()).setName(name);
    }

    public void setNewFields(String newFields)
    {
        ((RepArticleRSO)thisRSO()).setNewFields(newFields);
    }

    public void setOwner(String owner)
    {
        ((RepArticleRSO)thisRSO()).setOwner(owner);
    }

    public void setPrimaryArticle(String primaryArticle)
    {
        ((RepArticleRSO)thisRSO()).setPrimaryArticle(primaryArticle);
    }

    public void setPrimaryArticleOwner(String primaryArticleOwner)
    {
        ((RepArticleRSO)thisRSO()).setPrimaryArticleOwner(primaryArticleOwner);
    }

    public void setProcedureType()
    {
        ((RepArticleRSO)thisRSO()).setProcedureType();
    }
    
    public void setRepArtName(String name)
    {
        ((RepArticleRSO)thisRSO()).setRepArtName(name);
    }

    public void setTableType()
    {
        ((RepArticleRSO)thisRSO()).setTableType();
    }
    
    public void setWhereClause(String whereClause)
    {
        ((RepArticleRSO)thisRSO()).setWhereClause(whereClause);
    }
    
    /**
     * Like materialize, does nothing while the article has no full name.
     */
    public void validate(Frame owner) throws Exception
    {
        ((RepArticleRSO)thisRSO()).validate(owner);
    }
}
