package sybase.scp.ase.so;

import java.sql.SQLException;
import java.util.Vector;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

public class EngineGroupVSO extends VSOBase
{
    /**
     * EngineGroupVSO
     *
     * @param name String     name of EngineGroup
     * @param ref SORef      reference to the EngineGroupRSO
     */
    public EngineGroupVSO(String name, SORef ref)
    {
        super(name, ref);
    }

    /**
     * EngineGroupVSO
     *
     * @param name String       name of EngineGroup
     * @param parentVSO VSOBase reference to parent
     */
    public EngineGroupVSO(String name, VSOBase parentVSO)
    {
        super(name, parentVSO);
    }

    /**
     * FillDialogList
     *
     * @return Vector
     * @throws SQLException
     */
    public Vector FillDialogList() throws java.sql.SQLException
    {
        return ((EngineGroupRSO)thisRSO()).FillDialogList();
    }

    /**
     * FillTableList
     *
     * @return Vector
     * @throws SQLException
     */
    public Vector FillTableList() throws java.sql.SQLException
    {
        return ((EngineGroupRSO)thisRSO()).FillTableList();
    }

    /**
     * addEngine
     *
     * @param EngineName String
     * @throws SQLException
     */
    public void addEngine(String EngineName) throws SQLException
    {
        ((EngineGroupRSO)thisRSO()).addEngine(EngineName);
    }

    /**
     * createInstance
     *
     * @param ref SORef
     * @return RSOBase
     */
    public RSOBase createInstance(SORef ref)
    {
        return new EngineGroupRSO(ref);
    }

    /**
     * dropEngine
     *
     * @param EngineName String
     * @throws SQLException
     */
    public void dropEngine(String EngineName) throws SQLException
    {
        ((EngineGroupRSO)thisRSO()).dropEngine(EngineName);   
    }

    /**
     * getDisplayName
     *
     * @return String
     */
    public String getDisplayName()
    {	
        return ((EngineGroupRSO)thisRSO()).getDisplayName();	
    }   

    /**
     * getENGINEName
     *
     * @return String
     */
    public String getENGINEName()
    {	
        return ((EngineGroupRSO)thisRSO()).getENGINEName();		
    }

    /**
     * getEngineNumber
     *
     * @return String
     */
    public String getEngineNumber()
    {	
    	return ((EngineGroupRSO)thisRSO()).getEngineNumber();		
    }
    
    /**
     * getEngineVector
     *
     * @return Vector
     */
    public Vector getEngineVector()
    {
        return ((EngineGroupRSO)thisRSO()).getEngineVector();
    }

    /**
     * getExecutionClasses
     *
     * @return Vector
     * @throws SQLException
     */
    public Vector getExecutionClasses() throws SQLException
    {
        return ((EngineGroupRSO)thisRSO()).getExecutionClasses();
    }
    
    /**
     * isExistNameGroup
     *
     * @param groupname String
     * @return boolean
     * @throws SQLException
     */
    public boolean isExistNameGroup(String groupname) throws SQLException
    {
        return ((EngineGroupRSO)thisRSO()).isExistNameGroup(groupname);
    }

    /**
     * isValidName
     *
     * @param objectName String
     * @return true if name is valid.
     */
    public boolean isValidName(String objectName) {
        return ((EngineGroupRSO)thisRSO()).isValidName(objectName);
    }
   
    /**
     * setENGINEName
     *
     * @param EngineName String
     */
    public void setENGINEName(String EngineName)
    {
        ((EngineGroupRSO)thisRSO()).setENGINEName(EngineName);
    }

    /**
     * setEngineVector
     *
     * @param enginevector Vector
     */
    public void setEngineVector(Vector enginevector) {
        ((EngineGroupRSO)thisRSO()).setEngineVector(enginevector);
    }	

}
