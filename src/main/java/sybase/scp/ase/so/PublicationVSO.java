package sybase.scp.ase.so;

import java.sql.SQLException;
import java.util.Vector;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

/**
 * PublicationVSO: representation of a publication.
 * @see PublicationRSO
 */
public class PublicationVSO extends RLContainerVSO {

    /**
     * Standard constructor.
     *
     * @param name the name of the publication
     * @param ref the SO reference needed to create the RSO
     */
    public PublicationVSO(String name, SORef ref) {
        // The name becomes the SO name. The publication name used in SQL is held separately by the
        // RSO.
        super(name, ref);
    }

    /**
     * Standard constructor.
     *
     * @param name the name of the publication
     * @param parent the parent of the publication
     */
    public PublicationVSO(String name, VSOBase parent) {
        super(name, parent);
    }

    /**
     * Method that creates a new RSO.
     *
     * @param ref Server Object Reference
     */
    public RSOBase createInstance(SORef ref) {
        // Every cast to PublicationRSO in this class depends on this factory.
        return new PublicationRSO(ref);
    }

    /**
     * Retrieves the name of the database.
     */
    public String getDatabase() {
        // Read from the parent ConnectionVSO through the RSO.
        return ((PublicationRSO) thisRSO()).getDatabase();
    }


    /**
     * Static method for querying the DDB for the publications.
     *
     * @param con The connection to get the publications from.
     * @param ddb the real name of the DDB
     * @return Vector of publication names (one per row)
     */
    public static Vector getPublications(ASConnection con, String ddb)
        throws SQLException {
        // Static, so it can be called without a publication instance. It runs the query directly
        // on the given connection.
        return PublicationRSO.getPublications(con, ddb);
    }

    /**
     * Static method for querying the DDB for the publications
     * owning an article.
     * The result contains objects that are Vectors of Strings.
     * Each Vector is a row from the publisher DDB result set.
     *
     * @param con The connection to get the publications from.
     * @param ddb The real name of the DDB
     * @param primaryDataServer Name of primary dataserver
     * @param primaryDatabase Name of primary database
     * @param artOwner Article Owner name
     * @param artName Name of article
     * @return Vector of Vectors of Strings (one vector per row)
     */
    public static Vector getPublications(ASConnection con, String ddb,
                                         String primaryDataServer,
                                         String primaryDatabase,
                                         String artOwner, String artName)
        throws SQLException {
        // Argument order here follows the method signature. The RSO reorders the values into the
        // query clauses.
        return PublicationRSO.getPublications(
            con, ddb, primaryDataServer, primaryDatabase, artOwner, artName);
    }

    /**
     * Retrieves the name of the dataserver.
     */
    public String getServer() {
        return ((PublicationRSO) thisRSO()).getServer();
    }

    /**
     * Returns true if the publication includes all procedures.
     */
    public boolean isAllProcedures() {
        return ((PublicationRSO) thisRSO()).isAllProcedures();
    }

    /**
     * Returns true if the publication includes all tables.
     */
    public boolean isAllTables() {
        return ((PublicationRSO) thisRSO()).isAllTables();
    }

    /**
     * Stored only in the RSO, and not written to the DDB by create or remove.
     */
    public void setAllProcedures(boolean b) {
        ((PublicationRSO) thisRSO()).setAllProcedures(b);
    }

    public void setAllTables(boolean b) {
        ((PublicationRSO) thisRSO()).setAllTables(b);
    }

    /**
     * Throws if the name already exists. Use setPubName to set the publication name without that
     * check.
     */
    public void setName(String name) throws Exception {
        ((PublicationRSO) thisRSO()).setName(name);
    }

    /**
     * Sets the publication name held by the RSO.
     */
    public void setPubName(String name) {
        ((PublicationRSO) thisRSO()).setPubName(name);
    }
}
