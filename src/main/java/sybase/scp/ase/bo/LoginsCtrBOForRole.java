package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.LoginsCtrVSO;
import sybase.scp.ase.so.RoleVSO;

/**
 *   sybase.scp.ase.bo.LoginsCtrBOForRole:
 *
 *   This class implements the Container for the "Logins" Business Object
 *   shown for a role.
 */

public class LoginsCtrBOForRole extends LoginsCtrBO
{
    /**
     * Constructor for the LoginsCtrBOForRole class.
     */

    public LoginsCtrBOForRole(final sctBaseProvider oPrv, final sctBaseContainer oPC, final VSOBase oVSOBase)
    {

        // The base constructor calls the InitializeHeadingInfo override below, so this container
        // shows the two role columns.
        super(oPrv, oPC, oVSOBase);

    } //-- end constructor


    /**
     * Replaces the four login columns with two: login and active by default.
     */
    public void InitializeHeadingInfo()
    {
        sctBaseDbxHeading oHeading = new sctBaseDbxHeading(0, 128, 0, MessageText.getString("DISP_LOGIN_TEXT"));
        addHeading(oHeading);

        oHeading = new sctBaseDbxHeading(1, 180, 0, MessageText.getString("DISP_ACTIVEBYDEFAULT_TEXT"));
        addHeading(oHeading);
    }

    /**
     * Unlike the base Open, no template row is added. If the role has no logins, the container
     * stays empty and the next call queries again.
     */
    public void Open(final int nMode, final RoleVSO oRoleVSO)
    {
        //
        // Don't do anything if the container was already open
        //

        if (getNumItems() > 0)
        {
            // Any existing item means the container is already open.
            return;

        }

        Enumeration nEnum = null;
        VSOBase oStub;

        //
        // Close any previous children
        //

        Close();

        //
        // Create a child for each login
        //
        try
        {
            if (_thisVSO != null)
            {
                nEnum = ((LoginsCtrVSO) _thisVSO).open(1);

                if (null == nEnum)
                {
                    return;
                }

                while (nEnum.hasMoreElements())
                {
                    oStub = (VSOBase) nEnum.nextElement();
                    LoginBOForRole oLoginBO = new LoginBOForRole(getProvider(), this, oStub);
                    // Each item gets the role before it is added.
                    oLoginBO.setRoleVSO(oRoleVSO);
                    AddItem(oLoginBO);

                }
            }

        }
        catch (Exception oE)
        {
            Utils.displayExceptions(oE, this.getViewerFrame());
        }

    } //-- end Open method

} //-- end LoginsCtrBOForRole.java
