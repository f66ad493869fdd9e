/*
 * General property page for one application-server component: it loads the component's name, type,
 * implementation class and description into Swing widgets, and writes edits back when OK is
 * pressed. The constructor pulls named widgets out of the inherited layout and fills the type
 * combo with nine localized labels. It then maps the stored type code (cs, cpp, com, pb, java,
 * jdbc, ejb), and for ejb the control interface, onto a combo selection and a set of visible
 * fields. onOk runs the inverse mapping from the selected label back to a type code and control
 * interface, then writes only the values whose text differs from the stored ones. The label
 * strings cached in fields are the shared key between the two directions.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JComponent;
import com.sybase.jaguar.management.JEntity;

import java.awt.Frame;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBIndividualComponentVSO;

// EJB Property Page BO Implementation
class EJBComponentPropBOPage1 extends ASBOPageBase
{
    /**
     * Shows the component name taken from the view object; it is display only and onOk never reads
     * it.
     */
    private JLabel _compName;

    /**
     * Holds the nine localized type labels added in the constructor; its selected item decides
     * which type code and properties onOk writes.
     */
    private JComboBox _compType;

    /**
     * Implementation class name: the C++ class for cpp, the PB class for pb, and the Java class
     * for java, jdbc and ejb. It is hidden for cs and com, and those types write no class name.
     */
    private JTextField _ClassesImpl;

    public JLabel _jlabel_classLabel;

    private JScrollPane _jscrollpcomment;

    /**
     * Edits the com.sybase.jaguar.component.bind.naming property of EJB components; unlike the
     * home and remote fields, it stays editable.
     */
    private JTextField _jtextf_EJBBeanName;

    private JTextField _jtextf_EJBRemoteInterface;

    private JTextField _jtextf_EJBHomeName;

    private JLabel _jlabel_EJBBeanName;

    private JLabel _jlabel_EJBHomeName;

    private JLabel _jlabel_EJBRemoteInterface;

    /**
     * Description editor; onOk limits its text to 250 characters before saving.
     */
    private JTextArea _txtComment;

    /**
     * Primary key property, shown only when the component is an entity bean.
     */
    private JTextField _jtextf_primaryKey;

    private JLabel _jlabel_primaryKey;

    /**
     * Localized labels loaded once in the constructor; they fill the combo, and onOk compares the
     * selected item against them to recover the type.
     */
    String _cType, _cPlusType, _cComType, _cBeanType, _cStatefulType, _cStatelessType, _cJavaIDLType,
            _cJDBCType, _cPBType;

    /**
     * Component being edited, obtained from the view object; every read and write on this page
     * goes through it, cast to JEntity for named properties.
     */
    JComponent jagComponentRef = null;

    /**
     * Runs in a fixed order: look up widgets by name, attach the comment editor, fill the type
     * combo, then select the type and show or hide fields based on the component's stored type.
     */
    public EJBComponentPropBOPage1(BOTabDialogBase pModelWindow, EJBIndividualComponentVSO vso) throws Exception {
        super(pModelWindow, "prop.EJBCompPropGOPage1", MessageText.getString("MSG_GENERAL"));

        jagComponentRef = vso.getComponent();

        _compName = (JLabel) getField(_jlayout, "compName");
        _compType = (JComboBox) getField(_jlayout, "compType");
        _ClassesImpl = (JTextField) getField(_jlayout, "javaClasses");
        _jscrollpcomment = (JScrollPane) getField(_jlayout, "jscrollpcomment");
        _jtextf_EJBBeanName = (JTextField) getField(_jlayout, "jtextf_EJBBeanName");
        _jtextf_EJBRemoteInterface = (JTextField) getField(_jlayout, "jtextf_EJBRemoteInterface");
        _jtextf_EJBHomeName = (JTextField) getField(_jlayout, "jtextf_EJBHomeName");

        _jtextf_primaryKey = (JTextField) getField(_jlayout, "jtextf_primaryKey");
        _jlabel_primaryKey = (JLabel) getField(_jlayout, "jlabel_primaryKey");

        _txtComment = new JTextArea();
        // The text area is created here rather than taken from the layout, then placed inside the
        // layout's scroll pane; word wrapping keeps long descriptions within its width.
        _jscrollpcomment.getViewport().setView(_txtComment);
        _txtComment.setLineWrap(true);
        _txtComment.setWrapStyleWord(true);
        _txtComment.setText(jagComponentRef.getDescription());

        _jlabel_EJBBeanName = (JLabel) getField(_jlayout, "jlabel_EJBBeanName");
        _jlabel_EJBHomeName = (JLabel) getField(_jlayout, "jlabel_EJBHomeName");
        _jlabel_EJBRemoteInterface = (JLabel) getField(_jlayout, "jlabel_EJBRemoteInterface");

        _cType = MessageText.getString("MSG_C_TYPE");
        _cPlusType = MessageText.getString("MSG_CPLUS_TYPE");
        _cComType = MessageText.getString("MSG_COM_TYPE");

        _cBeanType = MessageText.getString("MSG_ENTITY_BEAN");
        _cStatefulType = MessageText.getString("MSG_STATEFUL_SESSION");
        _cStatelessType = MessageText.getString("MSG_STATELESS_SESSION");

        _cJavaIDLType = MessageText.getString("MSG_JAVA_IDL");
        _cJDBCType = MessageText.getString("MSG_JDBC_TYPE");
        _cPBType = MessageText.getString("MSG_PB_TYPE");

        // Labels are added in this order: C, C++, COM, the three EJB kinds, then Java IDL, JDBC
        // and PB. The mapping below matches on the text, not on the position.
        _compType.addItem(_cType);
        _compType.addItem(_cPlusType);
        _compType.addItem(_cComType);

        _compType.addItem(_cBeanType);
        _compType.addItem(_cStatefulType);
        _compType.addItem(_cStatelessType);

        _compType.addItem(_cJavaIDLType);
        _compType.addItem(_cJDBCType);
        _compType.addItem(_cPBType);

        _compName.setText(((VSOBase) vso).getName());

        String component_type = jagComponentRef.getComponentType();
        String controlInterface = jagComponentRef.getControlInterface();

        // Stays true unless the type is ejb, and then drives the hiding of all EJB-only fields
        // below.
        boolean not_ejb = true;

        // Maps each stored type code to its combo label; for example, cpp selects the C++ label
        // and shows getCppClassName in the class field. An unknown code matches no branch, which
        // leaves the combo selection and the class field as they were and hides the EJB fields.
        if (component_type.equals("cs")) {
            _compType.setSelectedItem(_cType);
            _ClassesImpl.setVisible(false);
        } else if (component_type.equals("cpp")) {
            _compType.setSelectedItem(_cPlusType);
            _ClassesImpl.setText(jagComponentRef.getCppClassName());
        } else if (component_type.equals("com")) {
            _compType.setSelectedItem(_cComType);
            _ClassesImpl.setVisible(false);
        } else if (component_type.equals("pb")) {
            _compType.setSelectedItem(_cPBType);
            _ClassesImpl.setText(jagComponentRef.getPBClassName());
        } else if (component_type.equals("java")) {
            _compType.setSelectedItem(_cJavaIDLType);
            _ClassesImpl.setText(jagComponentRef.getJavaClassName());
        } else if (component_type.equals("jdbc")) {
            _compType.setSelectedItem(_cJDBCType);
            _ClassesImpl.setText(jagComponentRef.getJavaClassName());
        } else if (component_type.equals("ejb")) {
            // For ejb, the three naming properties are shown and the primary key is hidden first,
            // then shown again only for an entity bean.
            not_ejb = false;

            _ClassesImpl.setText(jagComponentRef.getJavaClassName());
            _jtextf_EJBBeanName.setText(((JEntity) jagComponentRef).getProperty("com.sybase.jaguar.component.bind.naming"));
            _jtextf_EJBHomeName.setText(((JEntity) jagComponentRef).getProperty("com.sybase.jaguar.component.ejb.home"));
            _jtextf_EJBRemoteInterface.setText(((JEntity) jagComponentRef).getProperty("com.sybase.jaguar.component.ejb.remote"));

            _jtextf_primaryKey.setVisible(false);
            _jlabel_primaryKey.setVisible(false);

            // The control interface picks which of the three EJB labels is selected; any other
            // interface selects none of them and keeps the primary key hidden.
            if (controlInterface.equals("JaguarEJB::StatefulSessionBean")) {
                _compType.setSelectedItem(_cStatefulType);
            } else if (controlInterface.equals("JaguarEJB::StatelessSessionBean")) {
                _compType.setSelectedItem(_cStatelessType);
            } else if (controlInterface.equals("JaguarEJB::EntityBean")) {
                _compType.setSelectedItem(_cBeanType);

                _jtextf_primaryKey.setText(((JEntity) jagComponentRef).getProperty("com.sybase.jaguar.component.ejb.key"));
                _jtextf_primaryKey.setVisible(true);
                _jlabel_primaryKey.setVisible(true);
            }
        }

        if (not_ejb) {
            _jtextf_EJBBeanName.setVisible(false);
            _jtextf_EJBHomeName.setVisible(false);
            _jtextf_EJBRemoteInterface.setVisible(false);

            _jlabel_EJBBeanName.setVisible(false);
            _jlabel_EJBHomeName.setVisible(false);
            _jlabel_EJBRemoteInterface.setVisible(false);

            _jtextf_primaryKey.setVisible(false);
            _jlabel_primaryKey.setVisible(false);
        }

        // EJB home & remote names are not editable
        _jtextf_EJBHomeName.setEditable(false);
        _jtextf_EJBRemoteInterface.setEditable(false);
    }

    // Process click on Ok button.
    public boolean onOk() {
        // Writes back in three stages: the description, then the type code and control interface,
        // then the type-specific class name and properties. Any exception ends the method at that
        // point with false, and setters already called by then are not undone here.
        try {
            // Only a changed description is saved. setLength(250) cuts longer text to 250
            // characters and pads shorter text with NUL characters, which trim then strips because
            // they are below the space character. For example, "abc" is padded to 250 characters
            // and then saved as "abc".
            if (!jagComponentRef.getDescription().equals(_txtComment.getText())) {
                StringBuffer tempBuffer = new StringBuffer(_txtComment.getText());
                tempBuffer.setLength(250);
                jagComponentRef.setDescription(tempBuffer.toString().trim());
            }

            jagComponentRef.getComponentType();
            String old_controlInterface = jagComponentRef.getControlInterface();

            // The label chosen by the user, decoded by string equality against the cached labels
            // in the order of the branches below.
            String selectedType = (String) _compType.getSelectedItem();

            String new_component_type = null;
            String new_controlInterface = null;

            boolean isEJB = false;

            // The session bean choices also set the stateless property to true or false right
            // away; the entity bean choice leaves that property untouched.
            if (selectedType.equals(_cType)) {
                new_component_type = "cs";
            } else if (selectedType.equals(_cPlusType)) {
                new_component_type = "cpp";
            } else if (selectedType.equals(_cJavaIDLType)) {
                new_component_type = "java";
            } else if (selectedType.equals(_cJDBCType)) {
                new_component_type = "jdbc";
            } else if (selectedType.equals(_cComType)) {
                new_component_type = "com";
            } else if (selectedType.equals(_cPBType)) {
                new_component_type = "pb";
            } else if (selectedType.equals(_cStatefulType)) {
                new_component_type = "ejb";
                new_controlInterface = "JaguarEJB::StatefulSessionBean";
                isEJB = true;
                ((JEntity) jagComponentRef).setProperty("com.sybase.jaguar.component.stateless", "false");
            } else if (selectedType.equals(_cStatelessType)) {
                new_component_type = "ejb";
                new_controlInterface = "JaguarEJB::StatelessSessionBean";
                isEJB = true;
                ((JEntity) jagComponentRef).setProperty("com.sybase.jaguar.component.stateless", "true");
            } else if (selectedType.equals(_cBeanType)) {
                new_component_type = "ejb";
                new_controlInterface = "JaguarEJB::EntityBean";
                isEJB = true;
            }

            // The type code is written on every OK, whether or not it changed.
            jagComponentRef.setComponentType(new_component_type);

            // The control interface is written only for the EJB choices, and only when it differs;
            // non-EJB choices keep whatever interface was stored.
            if (isEJB) {
                if (!old_controlInterface.equals(new_controlInterface)) {
                    jagComponentRef.setControlInterface(new_controlInterface);
                }
            }

            // Each branch compares the raw field text with the stored value but saves the trimmed
            // text. So " Foo " against a stored "Foo" counts as a change and stores "Foo". The C
            // and COM branches write nothing, matching their hidden class field.
            if (selectedType.equals(_cType)) {
            } else if (selectedType.equals(_cPlusType)) {
                if (!jagComponentRef.getCppClassName().equals(_ClassesImpl.getText())) {
                    jagComponentRef.setCppClassName(_ClassesImpl.getText().trim());
                }
            } else if (selectedType.equals(_cJavaIDLType)) {
                if (!jagComponentRef.getJavaClassName().equals(_ClassesImpl.getText())) {
                    jagComponentRef.setJavaClassName(_ClassesImpl.getText().trim());
                }
            } else if (selectedType.equals(_cStatelessType) || selectedType.equals(_cStatefulType)) {
                if (!jagComponentRef.getJavaClassName().equals(_ClassesImpl.getText())) {
                    jagComponentRef.setJavaClassName(_ClassesImpl.getText().trim());
                }

                if (!((JEntity) jagComponentRef).getProperty("com.sybase.jaguar.component.bind.naming").equals(
                        _jtextf_EJBBeanName.getText())) {
                    ((JEntity) jagComponentRef).setProperty("com.sybase.jaguar.component.bind.naming",
                            _jtextf_EJBBeanName.getText().trim());
                }

                if (!((JEntity) jagComponentRef).getProperty("com.sybase.jaguar.component.ejb.home").equals(
                        _jtextf_EJBHomeName.getText())) {
                    ((JEntity) jagComponentRef).setProperty("com.sybase.jaguar.component.ejb.home",
                            _jtextf_EJBHomeName.getText().trim());
                }

                if (!((JEntity) jagComponentRef).getProperty("com.sybase.jaguar.component.ejb.remote").equals(
                        _jtextf_EJBRemoteInterface.getText())) {
                    ((JEntity) jagComponentRef).setProperty("com.sybase.jaguar.component.ejb.remote",
                            _jtextf_EJBRemoteInterface.getText().trim());
                }
            } else if (selectedType.equals(_cBeanType)) {
                if (!jagComponentRef.getJavaClassName().equals(_ClassesImpl.getText())) {
                    jagComponentRef.setJavaClassName(_ClassesImpl.getText().trim());
                }

                if (!((JEntity) jagComponentRef).getProperty("com.sybase.jaguar.component.bind.naming").equals(
                        _jtextf_EJBBeanName.getText())) {
                    ((JEntity) jagComponentRef).setProperty("com.sybase.jaguar.component.bind.naming",
                            _jtextf_EJBBeanName.getText().trim());
                }

                if (!((JEntity) jagComponentRef).getProperty("com.sybase.jaguar.component.ejb.home").equals(
                        _jtextf_EJBHomeName.getText())) {
                    ((JEntity) jagComponentRef).setProperty("com.sybase.jaguar.component.ejb.home",
                            _jtextf_EJBHomeName.getText().trim());
                }

                if (!((JEntity) jagComponentRef).getProperty("com.sybase.jaguar.component.ejb.remote").equals(
                        _jtextf_EJBRemoteInterface.getText())) {
                    ((JEntity) jagComponentRef).setProperty("com.sybase.jaguar.component.ejb.remote",
                            _jtextf_EJBRemoteInterface.getText().trim());
                }

                // The primary key is saved only for entity beans, the one case in which the
                // constructor shows its field.
                if (!((JEntity) jagComponentRef).getProperty("com.sybase.jaguar.component.ejb.key").equals(
                        _jtextf_primaryKey.getText())) {
                    ((JEntity) jagComponentRef).setProperty("com.sybase.jaguar.component.ejb.key",
                            _jtextf_primaryKey.getText().trim());
                }
            } else if (selectedType.equals(_cJDBCType)) {
                if (!jagComponentRef.getJavaClassName().equals(_ClassesImpl.getText())) {
                    jagComponentRef.setJavaClassName(_ClassesImpl.getText().trim());
                }
            } else if (selectedType.equals(_cPBType)) {
                if (!jagComponentRef.getPBClassName().equals(_ClassesImpl.getText())) {
                    jagComponentRef.setPBClassName(_ClassesImpl.getText().trim());
                }
            } else if (selectedType.equals(_cComType)) {
            }
        } catch (Exception ex) {
            // The error is shown against a newly created Frame, not the page's own window, and the
            // method returns false so the failure is visible to the caller.
            Utils.displayExceptions(ex, new Frame());

            return false;
        }

        return true;
    }
}
