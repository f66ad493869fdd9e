package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.LoginVSO;

/**
 * This page will be used to modify/display Login properties.
 */
class LoginPropBOPage1 extends ASBOPageBase implements ActionListener
{

    private JLabel jlabelloginname;
    private JTextField jtextffullname ;
    private JComboBox jdefaultdb;
    private JComboBox jdefaultlang;
    /**
     * Field initializers run after the superclass constructor returns, so parentDialog is already
     * set here.
     */
    private LoginVSO vso = (LoginVSO) ((BOPageBase) this).parentDialog.getVSO();
    private JLabel jType;
    /**
     * The constructor. Creates a page (general tab) with controls  
     * for login properties.
     * 
     * @param dialog the parent tab dialog.
     *
     */
    public LoginPropBOPage1(BOTabDialogBase dialog) throws SCException
    {
        // The layout must hold controls named jlabelloginname, jtextffullname, jcombo_1, jcombo_2
        // and jType, or the casts below fail.
        super(dialog, "prop.LoginPropGOPage1",
              MessageText.getString("MSG_GENERAL"));

        jlabelloginname = (JLabel)getField(_jlayout, "jlabelloginname");
        jtextffullname = (JTextField) getField(_jlayout, "jtextffullname");
        jdefaultdb = (JComboBox)getField(_jlayout, "jcombo_1");
        jdefaultlang = (JComboBox)getField(_jlayout, "jcombo_2");

        jType = (JLabel)getField(_jlayout,"jType");


        //call vso methods here and set values
        jlabelloginname.setText(vso.getLoginName());
        jtextffullname.setText(vso.getFullName());
        jType.setText(MessageText.getString("DISP_LOGIN_TEXT"));
        jdefaultdb.setRenderer(new MyCellRenderer());
        jdefaultlang.setRenderer(new MyCellRenderer());
    }

    /**
     * Action performed method.
     * 
     * @param ae the action event.
     *
     */
    public void actionPerformed(ActionEvent ae)
    {
        shouldApplyOn();
    }


    /**
     * Initializes the controls on page.
     * 
     *
     */
    public void onInitDialog()
    {
        try
        {
            // Each combo is filled before its saved value is selected, so the saved value's index
            // can be found.
            setAvailableLanguages();
            int tempval = vso.getOrigSelection
                (vso.getDefaultLanguage(),jdefaultlang);
            jdefaultlang.setSelectedIndex(tempval);

            setAvailableDatabases();
            tempval = vso.getOrigSelection
                (vso.getDefaultDatabase(),jdefaultdb);
            jdefaultdb.setSelectedIndex(tempval);

            // Listeners are added after the combos are filled and selected, so setup does not
            // trigger shouldApplyOn.
            jtextffullname.getDocument().addDocumentListener(this);
            jdefaultdb.addActionListener(this);
            jdefaultlang.addActionListener(this);
            setInitOK(true);
        }
        catch(SQLException e)
        {
            Utils.displayExceptions(e, getFrame() );
            // With init failed, onOk skips all changes and onSetActive keeps the page inactive.
            setInitOK(false);
        }


    }

    /**
     * Invoked when the "Ok" button is pressed
     *
     * On Ok press modifications to login on server should take place.
     * In case some fields could not be modified it is reported
     * back to parent dialog by returning false.
     * @see sybase.scf.bo.BOTabDialogBase
     */

    public boolean onOk()
    {
        // Returning true keeps a page that failed to load from blocking the dialog's OK.
        if( !getInitOK() ) 
            return true;

        try
        {
            String tempComp;

            // Only fields that differ from the cached values go to the server. Each cached value
            // is updated only after its server change succeeds. If a later change fails, the
            // earlier ones stay applied and false is returned.
            if( (tempComp = jtextffullname.getText()).compareTo(vso.getFullName())!= 0)
            {
                vso.modifyfullname(tempComp);
                vso.setFullName(tempComp);
            }


            // Combo items are JLabels, so the text is the language name.
            if( (tempComp = ((JLabel)jdefaultlang.getSelectedItem()).getText()).
                compareTo(vso.getDefaultLanguage())!= 0)
            {
                vso.modifylang(tempComp);
                vso.setDefaultLanguage(tempComp);
            }

            if( (tempComp = ((JLabel)jdefaultdb.getSelectedItem()).getText()).
                compareTo(vso.getDefaultDatabase())!= 0)
            {
                vso.modifydb(tempComp);
                vso.setDefaultDatabase(tempComp);
            }

            return true;
        }
        catch(Exception e)
        {
            Utils.displayExceptions(e, parentDialog.getFrame() );
            return false;
        }
    }






    /** This is called by BO on setActive  on each tab dialog displays.
     *  The main function is to have a control over a case where some
     *  controls are non-active under certain circumstances.
     *
     * @see sybase.scf.bo.BOPageBase
     */
    public boolean onSetActive()
    {
        return(getInitOK());
    }




    /** Get all user's database names from the server 
     * and add them to the jdefaultdb object's drop down list.
     *
     */
    private void setAvailableDatabases() 
        throws SQLException
    {
        // Each name becomes a JLabel item with the database icon; onOk and shouldApplyOn read the
        // text back from these labels.
        String[] dbs = ((LoginVSO)parentDialog.getVSO()).
            getAvailableDatabases();
        ImageIcon dbIcon=new ImageIcon( MessageText.getImage(
                        getFrame(), "IMG_DATABASE" ));

        for (int i=0; i < dbs.length; i++) {

            JLabel lDBName=new JLabel(dbs[i],dbIcon,JLabel.CENTER);
            jdefaultdb.addItem(lDBName);
        }
    }

    /** Get all languages available to server 
     * and add them to the jdefaultlang object's drop down list.
     *
     */
    private void setAvailableLanguages()
        throws SQLException
    {
        String[] dbs = ((LoginVSO)parentDialog.getVSO()).
            getAvailableLanguages();

        ImageIcon langIcon=new ImageIcon( MessageText.getImage(
            getFrame(), "IMG_FOLDER_SMALL" ));

        for (int i=0; i < dbs.length; i++) {
            JLabel lLangName=new JLabel(dbs[i],langIcon,JLabel.CENTER);
            jdefaultlang.addItem(lLangName);
        }
    }


    /* 
     * Enables the apply button when any field differs from the login's values.
     */
    public void shouldApplyOn()
    {
        // Disabled first, then enabled on the first field that differs, so it stays off only when
        // every field matches the login's values.
        this.enableApplyButton(false);

        if(jtextffullname.getText().compareTo(vso.getFullName())!= 0)
        {
            this.enableApplyButton(true);
            return;
        }

        if( ((JLabel)jdefaultlang.getSelectedItem()).getText().
            compareTo(vso.getDefaultLanguage())!= 0)
        {
            this.enableApplyButton(true);
            return;
        }

        if( ((JLabel)jdefaultdb.getSelectedItem()).getText().
            compareTo(vso.getDefaultDatabase())!= 0)
        {
            this.enableApplyButton(true);
            return;
        }
    }


    /**
     * This function gets called whenever the value of one of the text
     * boxes is changed. setting the apply button is done from here.
     * @see sybase.scf.bo.BOTabDialogBase
     *
     */
    public void textValueChanged()  
    {
        shouldApplyOn();
    }

}
