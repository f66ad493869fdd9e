/*
 * Details tab of the user-defined datatype property dialog. The constructor reads the type's
 * attributes with the USERTYPE_ATTR query and shows its system type, its size, precision and scale
 * fields and its null or identity setting, all read-only. It then fills the default and rule combo
 * boxes from the VSO and selects the current bindings. onOk switches to the type's database and
 * sets the user to the type's creator. It then issues bind or unbind SQL only for the choices that
 * changed, stores the new choices in the VSO, and finally resets the user.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.DomainDatatypes;
import sybase.scp.ase.so.UserTypeVSO;
import sybase.scp.ase.so.Utility;

/**
*
* <p/>
* Details
*/

class UserTypePropBOPage2 extends ASBOPageBase
{


    private JComboBox jcomboSystemDatatype;
    private JLabel jlabelprecision;

    private JTextField jtextprecision;
    private JLabel jlabelscale;
    private JTextField jtextfscale;

    /**
     * Items are JLabels. Index 0 is treated as no binding: the future check box is enabled only
     * above 0, and owners are looked up at index minus one.
     */
    private JComboBox jcomboDefault;

    private JComboBox jcomboRule;
    private JRadioButton jradiobAllowNulls;
    private JRadioButton jradiobnoNulls;
    private JRadioButton jradiobIdentity;
    private JCheckBox jcheckbdefaultinfuture;
    private JCheckBox jcheckbruleinfuture;
    private UserTypeVSO vso;
    /**
     * Domain datatype table from the connection, used to decide which size fields apply to the
     * system type.
     */
    DomainDatatypes _baseTypes;

    public UserTypePropBOPage2(BOTabDialogBase dlg) throws Exception
    {
        super(dlg, "prop.UserDefDataTypePropGOPage2", MessageText.getString("MSG_DD_WIZ_PAGE2")); //$NON-NLS-1$ //$NON-NLS-2$
        vso = (UserTypeVSO) parentDialog.getVSO();

		jcomboSystemDatatype = (JComboBox) getField(_jlayout, "jcomboSystemDatatype"); //$NON-NLS-1$
		jcomboDefault = (JComboBox) getField(_jlayout, "jcomboDefault"); //$NON-NLS-1$
		jcomboRule = (JComboBox) getField(_jlayout, "jcomboRule"); //$NON-NLS-1$
		jcheckbdefaultinfuture = (JCheckBox) getField(_jlayout, "jcheckbdefaultinfuture"); //$NON-NLS-1$
		jcheckbruleinfuture = (JCheckBox) getField(_jlayout, "jcheckbruleinfuture"); //$NON-NLS-1$

		jlabelprecision = (JLabel) getField(_jlayout, "jlabelprecision"); //$NON-NLS-1$
		jtextprecision = (JTextField) getField(_jlayout, "jtextprecision"); //$NON-NLS-1$

		jlabelscale = (JLabel) getField(_jlayout, "jlabelscale"); //$NON-NLS-1$
		jtextfscale = (JTextField) getField(_jlayout, "jtextfscale"); //$NON-NLS-1$

		jradiobAllowNulls = (JRadioButton) getField(_jlayout, "jradiobAllowNulls"); //$NON-NLS-1$
		jradiobnoNulls = (JRadioButton) getField(_jlayout, "jradiobnoNulls"); //$NON-NLS-1$
		jradiobIdentity = (JRadioButton) getField(_jlayout, "jradiobIdentity"); //$NON-NLS-1$

        // Set combo box renderers

        jcomboDefault.setRenderer(new MyCellRenderer());
        jcomboRule.setRenderer(new MyCellRenderer());

        // Disable controls that cannot be changed

        jcomboSystemDatatype.setEnabled(false);

        // Only the default and rule combos and their future check boxes are editable; the rest
        // shows attributes read from the server.
        jradiobAllowNulls.setEnabled(false);
        jradiobnoNulls.setEnabled(false);
        jradiobIdentity.setEnabled(false);
        jtextprecision.setEnabled(false);
        jtextfscale.setEnabled(false);

        // These start disabled; the combo listeners enable them when an entry above index 0 is
        // chosen.
        jcheckbdefaultinfuture.setEnabled(false);
        jcheckbruleinfuture.setEnabled(false);

        enableApplyButton(true);

        // Runs the attribute query; its first row decides which size fields are visible and which
        // radio button is set.
        setComboSystemDatatype();

        setComboDefault();
        setComboRule();

        // Load the original default and rule bindings
        vso.getOrigDefault();
        vso.getOrigRule();

        // Rememer original default binding
        String oldDefault = vso.getDefaultChoice();
        // getOrigSelection maps the stored choice text to a combo index. The same choice text is
        // compared in onOk to decide whether any SQL is needed.
        int defaultSel = vso.getOrigSelection(oldDefault, jcomboDefault);
        jcomboDefault.setSelectedIndex(defaultSel);


        String oldRule = vso.getRuleChoice();
        int ruleSel = vso.getOrigSelection(oldRule, jcomboRule);
        jcomboRule.setSelectedIndex(ruleSel);


        // The listeners are added after the initial selections, so loading the current bindings
        // neither enables the future check boxes nor fires these handlers.
        jcomboDefault.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                JComboBox cb = (JComboBox) e.getSource();
                if (cb.getSelectedIndex() > 0)
                {
                    jcheckbdefaultinfuture.setEnabled(true);
                }
                else
                {
                    jcheckbdefaultinfuture.setEnabled(false);
                }
            	enableApplyButton(true);
            }
        }
        );

        jcomboRule.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                JComboBox cb = (JComboBox) e.getSource();
                if (cb.getSelectedIndex() > 0)
                {
                    jcheckbruleinfuture.setEnabled(true);
                }
                else
                {
                    jcheckbruleinfuture.setEnabled(false);
                }
				enableApplyButton(true);
            }
        }
        );

    } // Constructor

    /**
     * Hides every size field, for types with neither a width nor a scale.
     */
    void noType()
    {

        jlabelprecision.setVisible(false);
        jtextprecision.setVisible(false);
        jlabelscale.setVisible(false);
        jtextfscale.setVisible(false);

    }

    /**
     * Runs in this order: switch to the type's database, set user to the type's creator, change
     * only the bindings that differ, then reset the user. An exception is displayed, not
     * propagated, and gives false.
     */
    public boolean onOk()
    {
        try
        {
			// SQL templates are looked up by key, and ASQueryParser.parseQuery fills their
			// placeholders from the given argument array.
			ResourceBundle rsb = SQLResourceBundle.getSQLBundle("");
			ASConnection asc = (ASConnection) ((VSOBase) vso).getConnection();

            String msgnone = MessageText.getString("MSG_NONE");
            String useDbString = (String) rsb.getObject("SQL_USE_DB");
            String[] args =
            {
                ((VSOBase) vso.getParent()).getName()
            };
			// The database is the parent VSO's name; this must run before setuser and the bind
			// commands.
			asc.executeCommand(ASQueryParser.parseQuery(useDbString, args));


            String setuserString = (String) rsb.getObject("SETUSER_WITH_ARG");
            String[] setuserargs =
            {
                vso.getCreator()
            };
			// The bind and unbind commands below run as the datatype's creator.
			asc.executeCommand(ASQueryParser.parseQuery(setuserString, setuserargs));
            try
            {


// Change binding of Default to Sybase Userdatatype

		    String selectedDefault = ((JLabel) jcomboDefault.getSelectedItem()).getText();
		    // The comparison is exact and case-sensitive; an unchanged selection issues no SQL for
		    // the default.
		    if (vso.getDefaultChoice().compareTo(selectedDefault) != 0)
		    {

		        String bindDefaultString = "";
		        
		        // Choosing the entry whose text equals MSG_NONE unbinds the current default
		        // instead of binding a new one.
		        if (selectedDefault.compareTo(msgnone) == 0)
		        {
			        String[] unBindDefaultArgs =
			        {
			            vso.getDisplayName()
			        };
			        bindDefaultString = (String) rsb.getObject("UNBIND_DEFAULT");
			        bindDefaultString = ASQueryParser.parseQuery(bindDefaultString, unBindDefaultArgs);
		        }
		        else
		        {
					// Call here to get real default owner
			        String defaultOwner = vso.getDefaultOwner(jcomboDefault.getSelectedIndex()-1); 
					// The first argument is owner-qualified. For example, combo index 3 looks up
					// the owner at index 2, and owner "dbo" with default "d1" gives "dbo.d1"; the
					// second argument is the type's display name.
					String[] bindDefaultArgs =
					{
						defaultOwner + "." + selectedDefault,
						vso.getDisplayName(),
					};
			        // The future check box only picks BIND_DEFAULT_FUTURE instead of BIND_DEFAULT;
			        // the arguments are the same.
			        if (jcheckbdefaultinfuture.isSelected() == false)
			        {
						bindDefaultString = (String) rsb.getObject("BIND_DEFAULT");
						bindDefaultString = ASQueryParser.parseQuery(bindDefaultString, bindDefaultArgs);
			        }
			        else
			        {
						bindDefaultString = (String) rsb.getObject("BIND_DEFAULT_FUTURE");
						bindDefaultString = ASQueryParser.parseQuery(bindDefaultString, bindDefaultArgs);
			        }
		        }
				// If this command throws, setDefaultChoice is not reached and the rule step is
				// skipped, so the stored choice keeps its old value.
				asc.executeCommand(bindDefaultString);
				// Set the new default into the class so on refresh, resources recognised as changed
				vso.setDefaultChoice(selectedDefault);
		    }
		    
		// Change binding of Rule to Sybase Userdatatype
		    
		    String selectedRule = ((JLabel) jcomboRule.getSelectedItem()).getText();
		    // Same steps as for the default, using the RULE_UNBIND, RULE_DEFAULT and
		    // RULE_DEFAULT_FUTURE templates and the rule owner list.
		    if (vso.getRuleChoice().compareTo(selectedRule) != 0)
		    {
				String bindRuleString = "";
				if (selectedRule.compareTo(msgnone) == 0)
		        {
					String[] unBindRuleArgs =
					{
						vso.getDisplayName()
					};
					bindRuleString = (String) rsb.getObject("RULE_UNBIND");
					bindRuleString = ASQueryParser.parseQuery(bindRuleString, unBindRuleArgs);
				}
				else
				{
					String ruleOwner = vso.getRuleOwner(jcomboRule.getSelectedIndex()-1);
					String[] bindRuleArgs =
					{
						ruleOwner + "." + selectedRule,
						vso.getDisplayName(),
					};
					if (jcheckbruleinfuture.isSelected() == false)
					{
						bindRuleString = (String) rsb.getObject("RULE_DEFAULT");
						bindRuleString = ASQueryParser.parseQuery(bindRuleString, bindRuleArgs);
					}
					else
					{                	
						bindRuleString = (String) rsb.getObject("RULE_DEFAULT_FUTURE");
						bindRuleString = ASQueryParser.parseQuery(bindRuleString, bindRuleArgs);
					}
				}
				asc.executeCommand(bindRuleString);
		        // Set the new rule into the class so on refresh, resources recognised as changed
		        vso.setRuleChoice(selectedRule);
		    }
		    
            }
            finally
            {
            // Runs in finally, after the default and rule steps or after either one fails.
            String setuserString2 = (String) rsb.getObject("SETUSER_WITHOUT_ARG");

			// Undoes the setuser above, and runs even when an earlier command failed.
			asc.executeCommand(setuserString2);
            }

        }

        catch (Exception e)
        {
            // Failures in use, setuser, bind or the reset are all shown here and make onOk return
            // false.
            Utils.displayExceptions(e, parentDialog.getFrame());
            return false;
        }

        return true;
    }

    /**
     * Shows only the precision field and its label, and hides scale.
     */
    void onlyPrecisionType()
    {
        jlabelscale.setVisible(false);
        jtextfscale.setVisible(false);
        jlabelprecision.setVisible(true);
        jtextprecision.setVisible(true);
        jlabelprecision.setText(MessageText.getString("MSG_PRECISION_LABEL"));

    }

    /**
     * Shows both precision and scale with their labels, for types that have a scale.
     */
    void precisionType()
    {

        jlabelprecision.setVisible(true);
        jtextprecision.setVisible(true);
        jlabelscale.setVisible(true);
        jtextfscale.setVisible(true);
        jlabelscale.setText(MessageText.getString("DISP_SCALE_TEXT"));
        jlabelprecision.setText(MessageText.getString("MSG_PRECISION_LABEL"));

    }

    /**
     * Adds one JLabel per default string, in VSO order; that order must match the owner list that
     * onOk reads through getDefaultOwner.
     */
    public void setComboDefault() throws Exception
    {
        String[] defaults = vso.getDefaults();
        ImageIcon icon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_DEFAULT"));

        JLabel label;
        for (int i = 0; i < defaults.length; i++)
        {
            // Rich list 
            label = new JLabel(defaults[i], icon, SwingConstants.CENTER);
            jcomboDefault.addItem(label);
        }
    }

    /**
     * Adds one JLabel per rule string, in VSO order, matching the indices used with getRuleOwner
     * in onOk.
     */
    public void setComboRule() throws Exception
    {
        String[] rules = vso.getRules();
        ImageIcon icon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_LOGIN"));

        JLabel label;
        for (int i = 0; i < rules.length; i++)
        {
            // Rich list 
            label = new JLabel(rules[i], icon, SwingConstants.CENTER);
            jcomboRule.addItem(label);
        }
    }

    /**
     * The query is built from the database name, passed three times, and the type's display name.
     * Only the first result row is used: column 1 is the system type, 2 the null flag, 3 the
     * length, 4 the precision, 5 the scale and 6 the identity flag.
     */
    public void setComboSystemDatatype()
    {
        ASConnection oConn = (ASConnection) ((VSOBase) vso).getConnection();
        _baseTypes = oConn.getDomainDatatypes();

        ResourceBundle rsb = SQLResourceBundle.getSQLBundle("");

        String userTypeAttrString = (String) rsb.getObject("USERTYPE_ATTR");

        String dbName = ((VSOBase) vso.getParent()).getName();

        String[] strArgs =
        {
            dbName,
            dbName,
            dbName,
            vso.getDisplayName()
        };
        String query = vso.parseQuery(userTypeAttrString, strArgs);
        // An empty result makes elementAt throw, and the exception propagates out of the
        // constructor.
        String[] row = (String[]) Utility.OpenQuery(query, oConn).elementAt(0);

        String sysDataType = new String(row[1]);
        jcomboSystemDatatype.addItem(sysDataType);
        // Width types put their length into the scale field, which sizeType relabels as size.
        // Scale types fill both precision and scale, and all other types hide the size fields.
        if (_baseTypes.hasWidthType(sysDataType))
        {
            jtextfscale.setText(row[3]); // row[3] is length
            sizeType();
        }
        else
            if (_baseTypes.hasScaleType(sysDataType))
            {
                jtextprecision.setText(row[4]); // row[4] is prec
                jtextfscale.setText(row[5]); // row[5] is scale
                precisionType();
            }
            else
            {
                noType();
            }

        // parseInt throws NumberFormatException when these columns are not plain integers.
        int nullType = (Integer.parseInt(row[2]));
        int ident = (Integer.parseInt(row[6]));

        // The identity flag takes precedence over the null flag. A null flag other than 0 or 1
        // leaves no radio button selected.
        if (ident == 1)
        {
            jradiobIdentity.setSelected(true);
        }
        else
            if (nullType == 0)
            {
                jradiobnoNulls.setSelected(true);
            }
            else
                if (nullType == 1)
                {
                    jradiobAllowNulls.setSelected(true);
                }
    }

    /**
     * Reuses the scale label and field to show the length under the size label, and hides
     * precision.
     */
    void sizeType()
    {
        jlabelscale.setVisible(true);
        jtextfscale.setVisible(true);
        jlabelprecision.setVisible(false);
        jtextprecision.setVisible(false);
        jlabelscale.setText(MessageText.getString("MSG_SIZE_LABEL"));

    }
}
