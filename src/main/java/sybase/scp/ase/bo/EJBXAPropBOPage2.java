/*
 * Shows and edits which driver library a connection cache uses and the name of its library file.
 * The constructor loads both from the cache held by the owning EJBXAProperties dialog, and onOk
 * maps the selected radio button back to a library name string.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JConnectionCache;

import java.awt.Frame;

import javax.swing.JRadioButton;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBXAItemVSO;

class EJBXAPropBOPage2 extends ASBOPageBase
{
    private JTextField    _jtextf_dllClassName;
    private JRadioButton  _jradiob_clientLib;
    private JRadioButton  _jradiob_odbc;
    private JRadioButton  _jradiob_jdbc;
    private JRadioButton  _jradiob_oci7x;
    private JRadioButton  _jradiob_oci8x;
    private EJBXAProperties _parent;

    //Jaguar
    JConnectionCache jagConnCache ;

    public EJBXAPropBOPage2(
                    BOTabDialogBase bot
    ) throws SCException
    {
        super(bot, "prop.EJBXAPropGOPage2", MessageText.getString("MSG_DRIVER"));

        _parent = (EJBXAProperties)bot;
        //Generated Source
        _jtextf_dllClassName = (JTextField)getField(_jlayout, "jtextf_DLLName");
        _jradiob_clientLib   = (JRadioButton)getField(_jlayout, "jradiob_clientLib");
        _jradiob_odbc        = (JRadioButton)getField(_jlayout, "jradiob_odbc");
        _jradiob_jdbc        = (JRadioButton)getField(_jlayout, "jradiob_jdbc");
        _jradiob_oci7x       = (JRadioButton)getField(_jlayout, "jradiob_oci7x");
        _jradiob_oci8x       = (JRadioButton)getField(_jlayout, "jradiob_oci8x");

        //Only the JDBC driver can be selected; the others are disabled
        _jradiob_odbc.setEnabled(false);
        // Only the JDBC button stays enabled, but a stored non-JDBC name still shows as selected
        // on its disabled button.
        _jradiob_clientLib.setEnabled(false);
        _jradiob_oci7x.setEnabled(false);
        _jradiob_oci8x.setEnabled(false);

        EJBXAItemVSO vso = ((EJBXAProperties)bot).getConnCacheVSO();
        jagConnCache = vso.getConnectionCache();

        _jtextf_dllClassName.setText(jagConnCache.getConlibDLL());

        //Select driver type
        String driverType = jagConnCache.getConlibName();
        // A name outside these five selects no button. onOk then computes "" and, because that
        // differs from the stored name, writes "" back.
        if(driverType.equals("CTLIB_110"))
          _jradiob_clientLib.setSelected(true);
        else if(driverType.equals("ODBC"))
          _jradiob_odbc.setSelected(true);
        else if(driverType.equals("JDBC"))
          _jradiob_jdbc.setSelected(true);
        else if(driverType.equals("OCI_7"))
          _jradiob_oci7x.setSelected(true);
        else if(driverType.equals("OCI_8"))
          _jradiob_oci8x.setSelected(true);
    }

    /****************************
     * MultipropertyCallbacks   *
     ****************************/


    public boolean onOk() {
      try {
        // The file name is compared untrimmed but saved trimmed.
        if(!jagConnCache.getConlibDLL().equals(_jtextf_dllClassName.getText()))
        {
            jagConnCache.setConlibDLL(_jtextf_dllClassName.getText().trim());
        }
        // Each branch yields the same string the constructor matched, so an unchanged selection
        // writes nothing.
        String sTemp ="";
        if (_jradiob_clientLib.isSelected())
          sTemp = "CTLIB_110";
        else if (_jradiob_odbc.isSelected() )
          sTemp = "ODBC";
        else if (_jradiob_jdbc.isSelected())
          sTemp = "JDBC";
        else if (_jradiob_oci7x.isSelected())
          sTemp = "OCI_7";
        else if (_jradiob_oci8x.isSelected())
          sTemp = "OCI_8"; 

        // Written only on change. For example, a stored "JDBC" with JDBC still selected skips
        // setConlibName.
        if(!jagConnCache.getConlibName().equals(sTemp))
        {
            jagConnCache.setConlibName(sTemp);
        }

        return true;
      }
      catch (Exception e) {
        Utils.displayExceptions(e, new Frame());
        return false;
      }
    }

}
