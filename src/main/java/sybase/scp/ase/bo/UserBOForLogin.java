/*
 * Extends the user business object with a database name and a status string, set through
 * setLoginInfo and shown as the second and third display columns, while column 0 still comes from
 * the inherited name.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.so.LoginVSO;

public class UserBOForLogin extends UserBO{
    LoginVSO loginvso;
    String dbname;
    String status;
    
    public UserBOForLogin(){
        dbname=new String("");
        status=new String("");
    }
  
    public UserBOForLogin(sctBaseProvider p,sctBaseContainer pp,VSOBase vso ){
        
    super(p,pp,vso );
    dbname=new String("");
    status=new String("");
    }    
   
    /**
     * Writes only into ppBuffer[0]; nSize matters only when it is passed on to the superclass for
     * column 0, and any other column number leaves the buffer unchanged.
     */
    public void GetDisplayName(int nColumn, String[] ppBuffer, int nSize){
     try{
     switch(nColumn){
              
            case 0://name
                super.GetDisplayName(nColumn, ppBuffer, nSize);
                break;
            case 1://db
                ppBuffer[0] = dbname  ;
                break;                
            case 2://status
                ppBuffer[0] = status   ;
                break;
            default:
                break;
            }
     }catch(Exception e) {Utils.displayExceptions(e, getViewerFrame());}

          
    }
    
    String getDBName(){
    return this.dbname;
    }
    
    String getStatus(){
    return this.status;
    
    }
    
    
    public void setLoginInfo(String dbname, String status){
    this.dbname=dbname;
    this.status=status;
    }
}
