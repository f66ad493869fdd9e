/*
 * Builds a dialog where the user picks what code to generate for a named entity: stubs (Java, as a
 * jar or loose files, and C++) and skeletons (Java and C++), with their output directories, a stub
 * package name and a JDK level. init lays out the panels and wires the buttons, combo boxes and
 * checkboxes to this object. initValues then fills the four code-base combo boxes from the
 * caller's history Vectors and from static last-used directories. refreshControls keeps each
 * sub-option enabled only while its parent checkbox or radio button is on. Pressing Generate, or
 * Enter in a code-base combo, saves the directories into the static fields, disposes the dialog
 * and notifies the DialogClient, which can then read getOptions, wasCancelled and the four entry
 * methods.
 */
package sybase.scp.ase.bo;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JFileChooser;

import jclass.bwt.JCActionEvent;
import jclass.bwt.JCActionListener;
import jclass.bwt.JCComboBox;

import sybase.scf.util.SCToolkit;
import sybase.scp.ase.MessageText;

/*
* Dialog for choosing the options used to generate stubs and skeletons.
*/
public class GenerateDialog extends BaseDialog implements ActionListener,
ItemListener, JCActionListener {
    /* Push buttons */
    private Button generateButton;
    /**
     * The Browse buttons below each open a directory chooser; only jstubJarBrowseButton fills a
     * jar path, the rest fill a code-base combo.
     */
    private Button cancelButton;
    private Button helpButton;
    
    private Button jstubJarBrowseButton;
    private Button jstubBrowseButton;
    private Button cstubBrowseButton;
    private Button jskelBrowseButton;
    private Button cskelBrowseButton;
    
    /**
     * Set to true only by the Cancel branch of actionPerformed; Generate leaves it false, so the
     * client can tell the two dismissals apart.
     */
    private boolean wasCancelled;
    /**
     * These flags are written from the checkbox states when Generate is pressed; getOptions reads
     * the checkboxes directly instead.
     */
    private boolean generateStubs = false;
    private boolean generateCORBAIDL = false;
    private boolean generateSkeletons = false;
    
    /**
     * One constraints object and one GridBagLayout are shared by every panel in init;
     * GridBagLayout.setConstraints stores a copy, so gbc can be mutated freely between components.
     */
    private GridBagConstraints gbc = new GridBagConstraints();
    private GridBagLayout gbl = new GridBagLayout();
    
    /* Vectors to store previously used code base entries */
    private Vector javaStubList;
    /**
     * These Vectors are the caller's own objects, stored by reference, so entries added here (in
     * initValues and the entry methods) are visible to the caller afterwards.
     */
    private Vector javaSkelList;
    private Vector cplusStubList;
    private Vector cplusSkelList;
    
    /* Main checkboxes controlling stubs/skeletons and their sub categories */
    private Checkbox stubsCheckbox =
    new Checkbox(MessageText.getString("SJP0771"), false);
    /**
     * Master switch for the skeleton section; it is only added to the layout when the dialog is
     * not opened from a module.
     */
    private Checkbox skelCheckbox =
    new Checkbox(MessageText.getString("SJP0772"), false);
    /**
     * Sub-option of stubsCheckbox; its state gates both the Java stub controls and the three
     * stub-type checks.
     */
    Checkbox genJavaStubs =
    new Checkbox(MessageText.getString("SJP0777"), false);
    /**
     * These two form a radio group built in init: the jar option starts selected, and exactly one
     * of jar output or loose-file output is on.
     */
    private Checkbox javaStubFilesCheckbox;
    private Checkbox javaStubJarCheckbox;
    
    /**
     * C++ stub checkbox; it is hidden by disableCplusplusGenerate, but its state still feeds
     * enableCppStubs and getOptions.
     */
    Checkbox gencplusStubs =
    new Checkbox(MessageText.getString("SJP0778"), false);
    
    private Label javaVersionLabel =
    new Label(MessageText.getString("SJP36100188")); 
    private Label javaStubJarLabel =
    new Label(MessageText.getString("SJP36100189")); 
    
    private Label cplusStubCodeBase =
    new Label(MessageText.getString("SJP36100190")); 
    private Label javaStubCodeBase =
    new Label(MessageText.getString("SJP36100191")); 
    private Label javaStubPkgName =
    new Label(MessageText.getString("SJP36100192")); 
    
    private Label cplusSkelCodeBase =
    new Label(MessageText.getString("SJP36100190")); 
    private Label javaSkelCodeBase =
    new Label(MessageText.getString("SJP36100191")); 
    
    /**
     * Holds the full jar path; it defaults to the user's home directory plus the entity name and
     * is replaced when a directory is browsed.
     */
    private TextField javaStubJarField;
    private TextField javaStubPkgField = new TextField(25);
    
    /* Code base fields for the generated stubs and skeletons */
    private JCComboBox javaStubCodeBaseField;
    private JCComboBox javaSkelCodeBaseField;
    private JCComboBox cplusStubCodeBaseField; 
    private JCComboBox cplusSkelCodeBaseField;
    
    /**
     * Static, so the last directory typed, browsed or confirmed survives into the next
     * GenerateDialog and serves as that dialog's default code base.
     */
    private static String javaStubDir;
    private static String cplusStubDir;
    private static String javaSkelDir;
    private static String cplusSkelDir;
    
    /**
     * Stays null unless a non-null package name is passed in; initValues only copies it into
     * javaStubPkgField when it is set.
     */
    private String pkgName = null;
    /**
     * When true, the skeleton section is hidden, the skeleton checkbox is left out and the package
     * name row is shown.
     */
    private boolean fromModule = false;
    
    /**
     * Titled border panels grouping the stub options, the skeleton options and the JDK choice.
     */
    JagBorderPanel stubPanel = new JagBorderPanel(
    MessageText.getString("SJP0779"), 0, 0);
    JagBorderPanel skelPanel = new JagBorderPanel(
    MessageText.getString("SJP0780"), 0, 0);
    JagBorderPanel javaPanel = new JagBorderPanel(
    MessageText.getString("SJP36100195"), 0, 0);
    
    /* Choice for the client stub type to be generated */
    private Choice typesChoice = new Choice(); 
    
    /* Choice for the JDK type to be generated, 1.0, 1.1, or 1.2 */
    private Choice jdkTypeChoice = new Choice();
    
    /**
     * Its enabled and checked states are both read by useRMISemantics; init does not add it to any
     * panel.
     */
    private Checkbox rmiCheckbox =
    new Checkbox(MessageText.getString("SJP36100196"), false); 
    /**
     * Each of these is enabled only while its code-base controls are, and compileJavaStubs and
     * compileJavaSkels need both enabled and checked.
     */
    private Checkbox compileJavaStubsCheckbox =
    new Checkbox(MessageText.getString("SJP36100197"), false); 
    private Checkbox compileJavaSkelsCheckbox =
    new Checkbox(MessageText.getString("SJP36100198"), false); 
    
    /**
     * Used in the dialog title and to build the default jar name.
     */
    private String entityName;
    
    /**
    * Constructor for GenerateDialog.
    * @param parent The frame dialog gets associated with
    * @param client Object which is notified when dialog is dismissed
    * @param hideSkels Whether to hide options for skeletons
    * @param modal Not used
    */
    public GenerateDialog(Frame parent, DialogClient client,
    boolean hideSkels, boolean modal, String eName, Vector jStubList,
    Vector jSkelList, Vector ccStubList, Vector ccSkelList) {
        // The title is the message text plus the entity name; the dialog is always created
        // non-modal regardless of the modal argument.
        super(parent,
        MessageText.getString("SJP0781") + eName, client, false);
        entityName = eName;
        javaStubList = jStubList;
        javaSkelList = jSkelList;
        cplusStubList = ccStubList;
        cplusSkelList = ccSkelList;
        // This form takes no package name, so pkgName stays null and javaStubPkgField keeps
        // whatever init left in it.
        fromModule = false;
        init(hideSkels, modal);
    }
    
    /**
     * Same as the first constructor, but it also takes a package name that initValues will place
     * in javaStubPkgField.
     */
    public GenerateDialog(Frame parent, DialogClient client,
    boolean hideSkels, boolean modal, String eName, Vector jStubList,
    Vector jSkelList, Vector ccStubList, Vector ccSkelList,
    String packName) {
        super(parent, MessageText.getString("SJP0781") + eName, client, false);
        entityName = eName;
        javaStubList = jStubList;
        javaSkelList = jSkelList;
        cplusStubList = ccStubList;
        cplusSkelList = ccSkelList;
        if (packName != null)
            pkgName = packName;
        fromModule = false;
        init(hideSkels, modal);
    }
    
    /**
     * The module form uses a different title message and passes fromModule through, which hides
     * skeletons and shows the package row.
     */
    public GenerateDialog(Frame parent, DialogClient client,
    boolean hideSkels, boolean modal, String eName, Vector jStubList,
    Vector jSkelList, Vector ccStubList, Vector ccSkelList,
    String packName, boolean fromModule) {
        super(parent,
        MessageText.getString("SJP0782") + eName, client, false);
        entityName = eName;
        javaStubList = jStubList;
        javaSkelList = jSkelList;
        cplusStubList = ccStubList;
        cplusSkelList = ccSkelList;
        if (packName != null)
            pkgName = packName;
        this.fromModule = fromModule;
        init(hideSkels, modal);
    }
    
    /**
     * Builds a path under the sybase.home property in a fixed EJB-12_5 directory, for example
     * <home>/EJB-12_5/include for "include"; used only for the default code bases.
     */
    private String ejbPath(String sub) {
        String base =
        SCToolkit.getProperty("sybase.home")
        + File.separator + "EJB-12_5";
        if (System.getProperty("os.name").startsWith("Windows"))
            return base + File.separator + sub;
        else
            return base + File.separator + sub;
    }
    
    /**
    * Method to handle events from awt buttons.
    * @param ae ActionEvent from one of the awt widgets.
    */
    public void actionPerformed(ActionEvent ae) {
        // Handles the AWT buttons; each Browse branch updates the matching static directory and
        // field only when the chooser returns a path.
        Object source = ae.getSource();
        String dir = null;
        
        if (source instanceof Button) {
            if (source == helpButton) {
            } else if (source == cancelButton) {
                // Cancel records the cancellation before dispose so that the client, notified
                // next, sees wasCancelled() as true.
                wasCancelled = true;
                dispose();
                getClient().dialogDismissed(this);
            } else if (source == generateButton) {
                // Generate snapshots the checkbox states and copies each non-null combo text into
                // its static directory before closing, so the next dialog opens with these paths.
                generateStubs = stubsCheckbox.getState();
                generateSkeletons = skelCheckbox.getState();
                if (javaStubCodeBaseField.getText() != null)
                    javaStubDir = javaStubCodeBaseField.getText();
                if (cplusStubCodeBaseField.getText() != null)
                    cplusStubDir = cplusStubCodeBaseField.getText();
                if (javaSkelCodeBaseField.getText() != null)
                    javaSkelDir = javaSkelCodeBaseField.getText();
                if (cplusSkelCodeBaseField.getText() != null)
                    cplusSkelDir = cplusSkelCodeBaseField.getText();
                // The client is notified after dispose, and only then can it read the options; the
                // controls still hold their values.
                dispose();
                getClient().dialogDismissed(this);
            } else if (source == jstubJarBrowseButton) {
                // The jar browse starts in the chooser's default directory and turns the chosen
                // directory into a full jar path, e.g. /tmp plus entity Acct gives
                // /tmp/AcctClient.jar.
                dir =
                browseAction(
                MessageText.getString("SJP36100203"),"");
                
                if (dir != null) {
                    javaStubJarField.setText(
                    getDefaultJarName(dir, entityName));
                    dir = null;
                }
            } else if (source == jstubBrowseButton) {
                // Starts the chooser at the current static directory; a null return (cancel)
                // leaves both the field and the static value unchanged.
                dir =
                browseAction(MessageText.getString("SJP0789"),
                javaStubDir);
                if (dir != null) {
                    javaStubDir = dir;
                    javaStubCodeBaseField.setText(dir);
                    dir = null;
                }
                
            } else if (source == cstubBrowseButton) {
                dir =
                browseAction(
                MessageText.getString("SJP0790"),
                cplusStubDir);
                if (dir != null) {
                    cplusStubDir = dir;
                    cplusStubCodeBaseField.setText(dir);
                    dir = null;
                }
                
            } else if (source == jskelBrowseButton) {
                dir =
                browseAction(MessageText.getString("SJP0791"),
                javaSkelDir);
                if (dir != null) {
                    javaSkelDir = dir;
                    javaSkelCodeBaseField.setText(dir);
                    dir = null;
                }
                
            } else if (source == cskelBrowseButton) {
                dir =
                browseAction(MessageText.getString("SJP0792"),
                cplusSkelDir);
                if (dir != null) {
                    cplusSkelDir = dir;
                    cplusSkelCodeBaseField.setText(dir);
                    dir = null;
                }
            }
        }
    }
    
    /**
     * Enter in any of the four code-base combos copies all four texts into the static directories
     * and then sends a synthetic ACTION_PERFORMED to generateButton.
     */
    public void actionPerformed(JCActionEvent jcae) {
        Object s = jcae.getSource();
        
        if (s == javaStubCodeBaseField || s == javaSkelCodeBaseField
        || s == cplusStubCodeBaseField || s == cplusSkelCodeBaseField) {
            cplusSkelDir = cplusSkelCodeBaseField.getText();
            cplusStubDir = cplusStubCodeBaseField.getText();
            javaSkelDir = javaSkelCodeBaseField.getText();
            javaStubDir = javaStubCodeBaseField.getText();
            
            // Dispatching through the Button reaches the button's registered listener, which is
            // this object, so the Generate branch above runs and closes the dialog just as a click
            // would.
            ActionEvent ae = new ActionEvent(generateButton,
            ActionEvent.ACTION_PERFORMED,
            "");
            generateButton.dispatchEvent(ae);
        }
    }
    
    /*
    * Lets the user choose a directory.
    * @return The chosen path, or null if cancelled.
    */
    private String browseAction(String x, String y) {
        // Shows a directories-only save-style chooser with x as its title, starting in y when y is
        // non-empty, and returns the chosen path or null.
        String val = null;
        JFileChooser fileTree = null;
        
        fileTree = new JFileChooser();
        // Removing the accept-all filter and enabling DIRECTORIES_ONLY restricts the selection to
        // directories.
        fileTree.removeChoosableFileFilter(
        fileTree.getAcceptAllFileFilter());
        fileTree.setFileHidingEnabled(true);
        fileTree.setMultiSelectionEnabled(false);
        fileTree.setFileSelectionMode(javax.swing.JFileChooser.
        DIRECTORIES_ONLY);
        fileTree.setDialogType(javax.swing.JFileChooser.SAVE_DIALOG);
        fileTree.setDialogTitle(x);
        if ((y != null) && (!y.equals("")))
            fileTree.setCurrentDirectory(new File(y));
        
        // Any result other than APPROVE_OPTION counts as cancelled and returns null.
        if (fileTree.showSaveDialog((Component) this.getFrame()) !=
        JFileChooser.APPROVE_OPTION) {
            // Any result other than approval returns null, which the button branches treat as no
            // change.
            return null;
        } else {
            val = fileTree.getSelectedFile().getPath();
            // A trailing separator is stripped, so "/out/gen/" becomes "/out/gen";
            // getDefaultJarName adds a separator back when it needs one.
            if (val != null) {
                if (val.endsWith(File.separator))
                    val = val.substring(0, val.length() - 1);
            }
        }
        
        return val;
    }
    
    /*
    * Finds out whether it should compile Java skeletons.
    * @return True if the Java skeletons are to be compiled.
    */
    private boolean compileJavaSkels() {
        // The enabled check matters because refreshControls disables this box when skeletons are
        // off, leaving any stale checked state ignored.
        return
        ((compileJavaSkelsCheckbox.isEnabled()) &&
        (compileJavaSkelsCheckbox.getState()));
    }
    
    /*
    * Finds out whether it should compile Java stubs.
    * @return True if the Java stubs are to be compiled.
    */
    private boolean compileJavaStubs() {
        // This box is enabled only when stubs, Java stubs and the loose-files radio are all on, so
        // a checked box under jar output yields false.
        return
        ((compileJavaStubsCheckbox.isEnabled()) &&
        (compileJavaStubsCheckbox.getState()));
    }
    
    /*
    * Returns the C++ skeleton code base entries.
    * @return Vector with C++ skeleton code base entries.
    */
    public Vector cplusSkelEntries() {
        // Adds the current combo text to the caller's list if it is not already there (compared
        // with equals) and returns that same Vector.
        if (!cplusSkelList.contains(cplusSkelCodeBaseField.getText()))
            cplusSkelList.addElement(cplusSkelCodeBaseField.getText());
        return cplusSkelList;
    }
    
    
    /*
    * Returns the C++ stub code base entries.
    * @return Vector with C++ stub code base entries.
    */
    public Vector cplusStubEntries() {
        // Same rule for the C++ stub list: the current text is appended once, never duplicated,
        // and the caller's Vector is returned.
        if (!cplusStubList.contains(cplusStubCodeBaseField.getText()))
            cplusStubList.addElement(cplusStubCodeBaseField.getText());
        return cplusStubList;
    }
    
    /*
    * Hides C++ stubs and skeletons
    */
    private void disableCplusplusGenerate() {
         
        // Hides every C++ stub and skeleton control; it must run after init has created the combos
        // and Browse buttons, or they would be null here.
        gencplusStubs.setVisible(false);
        cplusStubCodeBase.setVisible(false);
        cplusSkelCodeBase.setVisible(false);
        cplusStubCodeBaseField.setVisible(false);
        cplusSkelCodeBaseField.setVisible(false);
        cstubBrowseButton.setVisible(false);
        cskelBrowseButton.setVisible(false);
    }
    
    /*
    * Enable/Disables C++ stubs
    * @param e Whether C++ stubs should be enabled.
    */
    private void enableCppStubs(boolean e) {
        // The label, combo and Browse button for the C++ stub code base follow e together.
        cplusStubCodeBase.setEnabled(e);
        cplusStubCodeBaseField.setEnabled(e);
        cstubBrowseButton.setEnabled(e);
    }
    
    /*
    * Enable/Disables Java stubs
    * @param e Whether Java stubs should be enabled.
    */
    private void enableJavaStubs(boolean e) {
        // Enables the Java stub controls in two levels: the type choice, radio buttons and package
        // row follow e, while each radio's own controls also need that radio selected.
        typesChoice.setEnabled(e);
        javaStubJarCheckbox.setEnabled(e);
        // Example: e true with the jar radio on enables the jar label, field and Browse, while the
        // code-base row and compile box below are disabled.
        boolean s = javaStubJarCheckbox.isEnabled() &&
        javaStubJarCheckbox.getState();
        javaStubJarLabel.setEnabled(s);
        javaStubJarField.setEnabled(s);
        jstubJarBrowseButton.setEnabled(s);
        javaStubFilesCheckbox.setEnabled(e);
        // Only the loose-files output can be compiled, so compileJavaStubsCheckbox follows the
        // same flag as the Java stub code-base row.
        s = javaStubFilesCheckbox.isEnabled() &&
        javaStubFilesCheckbox.getState();
        javaStubCodeBase.setEnabled(s);
        javaStubCodeBaseField.setEnabled(s);
        jstubBrowseButton.setEnabled(s);
        compileJavaStubsCheckbox.setEnabled(s);
        javaStubPkgName.setEnabled(e);
        javaStubPkgField.setEnabled(e);
    }
    
    /*
    * Enable/Disables skeleton options
    * @param e Whether skeletons should be enabled.
    */
    private void enableSkels(boolean e) {
        // Java and C++ skeleton controls, including the compile checkbox, all follow e.
        javaSkelCodeBase.setEnabled(e);
        javaSkelCodeBaseField.setEnabled(e);
        jskelBrowseButton.setEnabled(e);
        compileJavaSkelsCheckbox.setEnabled(e);
        
        cplusSkelCodeBase.setEnabled(e);
        cplusSkelCodeBaseField.setEnabled(e);
        cskelBrowseButton.setEnabled(e);
    }
    
    /*
    * Enable/Disables options under stubs.
    * @param e Whether stubs should be enabled.
    */
    private void enableStubs(boolean e) {
        // Each sub-checkbox is enabled first and then read back, so its controls are on only when
        // both the parent stubs box and the sub-checkbox are on.
        genJavaStubs.setEnabled(e);
        enableJavaStubs(genJavaStubs.isEnabled() &&
        genJavaStubs.getState());
        gencplusStubs.setEnabled(e);
        enableCppStubs(gencplusStubs.isEnabled() &&
        gencplusStubs.getState());
    }
    
    /*
    * Returns true if CORBA IDL is to be generated.
    * @return True if CORBA IDL is to be generated.
    */
    private boolean generateCORBAIDL() {
        // Returns the skeleton checkbox state, so IDL generation is tied to skeleton generation.
        return skelCheckbox.getState();
    }
    
    /*
    * Returns C++ stubs
    * @return true if C++ stubs are to be generated, false otherwise
    */
    private boolean generateCplusStubs() {
        // Reads the raw checkbox state, without regard to whether it is enabled.
        return gencplusStubs.getState();
    }
    
    /*
    * Returns true if EJB client stubs should be generated
    * @return True if EJB client stubs should be generated
    */
    private boolean generateEJBStubs() {
        // The type is matched by prefix against the selected label; init fills typesChoice with
        // the SJP0788 label only, so this is true whenever Java stubs are checked.
        if (genJavaStubs.getState()) {
            String name = MessageText.getString("SJP0788");
            return (typesChoice.getSelectedItem().startsWith(name));
        }
        return false;
    }
    
    /*
    * Returns true if Java CORBA client stubs should be generated
    * @return True if Java CORBA client stubs should be generated
    */
    private boolean generateJavaCORBAStubs() {
        // Java CORBA stubs are chosen when Java stubs are checked and the selected type label
        // starts with the SJP0786 text.
        if (genJavaStubs.getState()) {
            String name = MessageText.getString("SJP0786");
            return (typesChoice.getSelectedItem().startsWith(name));
        }
        return false;
    }
    
    /*
    * Returns true if JDBC client stubs should be generated
    * @return True if JDBC client stubs should be generated
    */
    private boolean generateJavaJDBCStubs() {
        // JDBC stubs are chosen when Java stubs are checked and the selected type label starts
        // with the SJP0787 text.
        if (genJavaStubs.getState()) {
            String name = MessageText.getString("SJP0787");
            return (typesChoice.getSelectedItem().startsWith(name));
        }
        return false;
    }
    
    /*
    * Returns true if the Java stubs are to be packaged in a jar
    * @return True if the Java stubs are to be packaged in a jar
    */
    private boolean generateJavaStubJar() {
        // Reads the jar radio alone, without checking whether stubs or Java stubs are enabled.
        return (javaStubJarCheckbox.getState());
    }
    
    /*
    * Returns true if skeletons are to be generated
    * @return True if skeletons are to be generated
    */
    private boolean generateSkeletons() {
        // Returns the master skeleton checkbox state.
        return skelCheckbox.getState();
    }
    
    /*
    * Returns true if stubs are to be generated
    * @return True if stubs are to be generated
    */
    private boolean generateStubs() {
        // Returns the master stub checkbox state.
        return stubsCheckbox.getState();
    }
    
    /*
    * Returns the codebase for C++ skeletons.
    * @return String with codebase for C++ skeletons.
    */
    private String getCplusSkelCodeBase() {
        // The code-base getters return the live combo text, which may differ from the static
        // directory if the user typed without pressing Enter or Generate.
        return cplusSkelCodeBaseField.getText();
    }
    
    /*
    * Returns the codebase for C++ stubs.
    * @return String with codebase for C++ stubs.
    */
    private String getCplusStubCodeBase() {
        // Returns the C++ stub combo text as it stands.
        return cplusStubCodeBaseField.getText();
    }
    
    /*
    * Returns the default name of the jar file along with it's full
    * path.
    */
    private String getDefaultJarName(String dir, String eName) {
        // Appends a separator only when dir lacks one, then entity name plus "Client.jar"; e.g.
        // "/home/u" and "Acct" give "/home/u/AcctClient.jar".
        String jName = dir;
        
        if (!jName.endsWith(File.separator))
            jName += File.separator;
        jName += eName + "Client" + ".jar";
        return jName;
    }
    
    /*
    * Returns the codebase for Java skeletons.
    * @return String with codebase for Java skeletons.
    */
    private String getJavaSkelCodeBase() {
        // Returns the Java skeleton combo text as it stands.
        return javaSkelCodeBaseField.getText();
    }
    
    /*
    * Returns the codebase for Java stubs.
    * @return String with codebase for Java stubs.
    */
    private String getJavaStubCodeBase() {
        // Returns the Java stub combo text as it stands.
        return javaStubCodeBaseField.getText();
    }
    
    /*
    * Returns the name of the archive to generate.
    * @return String with the name of the archive to generate.
    */
    private String getJavaStubJarName() {
        // Returns the jar path text field, whether it holds the default or a browsed path.
        return javaStubJarField.getText();
    }
    
    /*
    * Returns the package name for the stub classes.
    */
    private String getJavaStubPackageName() {
        // The package field is filled in initValues only when a package name was given.
        return javaStubPkgField.getText();
    }
    
    /*
    * Returns the options selected in the dialog box
    * @return Java class containing the options selected
    */
    public GenerateCodeOptions getOptions() {
        // Copies every choice into a new GenerateCodeOptions; values are read from the live
        // controls, so it is meant to be called once the dialog is dismissed and before the
        // controls change.
        GenerateCodeOptions opts = new GenerateCodeOptions();
        
        opts.setJavaStubJarName(getJavaStubJarName());
        opts.setJavaStubCodeBase(getJavaStubCodeBase());
        opts.setJavaSkelCodeBase(getJavaSkelCodeBase());
        opts.setCplusStubCodeBase(getCplusStubCodeBase());
        opts.setCplusSkelCodeBase(getCplusSkelCodeBase());
        opts.setJavaStubPackageName(getJavaStubPackageName());
        opts.setjdkType(getjdkType());
        opts.setUseRMISemantics(useRMISemantics());
        opts.setGenerateStubs(generateStubs());
        opts.setGenerateJavaCORBAStubs(generateJavaCORBAStubs());
        opts.setGenerateJavaJDBCStubs(generateJavaJDBCStubs());
        opts.setGenerateEJBStubs(generateEJBStubs());
        opts.setGenerateJavaStubJar(generateJavaStubJar());
        opts.setGenerateCplusStubs(generateCplusStubs());
        opts.setGenerateCORBAIDL(generateCORBAIDL());
        opts.setGenerateSkeletons(generateSkeletons());
        opts.setCompileJavaStubs(compileJavaStubs());
        opts.setCompileJavaSkels(compileJavaSkels());
        return opts;
    }
    
    /*
    * Returns the jdkType selected in the dialog box
    * @return String with the JDK type
    */
    private String getjdkType() {
        // Maps the selected label back to a version string by comparing it with the three labels
        // init added; an unmatched label leaves the result null.
        String jdkType = null;
        String cType = jdkTypeChoice.getSelectedItem();
        
        if (cType.equals(MessageText.getString("SJP0749")))
            jdkType = "1.0";
        else if (cType.equals(MessageText.getString("SJP0750")))
            jdkType = "1.1";
        else if (cType.equals(MessageText.getString("SJP36100201")))
            jdkType = "1.2";
        
        return jdkType;
    }
    
    /*
    * Creates the dialog layout
    * @param hideSkels true if the skeletons should be hidden
    */
    private void init(boolean hideSkels, boolean modal) {
        
        // The order of steps matters: controls are created and wired, panels are laid out, C++
        // controls are hidden, then initValues sets states and refreshControls derives the enabled
        // flags from them before pack sizes the window.
        Panel checkboxPanel;
        String btnLabel;
        Panel stubsCheckboxPanel;
        Panel skelCheckboxPanel;
        Panel mainPanel;
        
        setLayout(new FlowLayout(FlowLayout.CENTER));
        checkboxPanel = new Panel();
        checkboxPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        btnLabel = MessageText.getString("SJP0783");
        generateButton = new Button(btnLabel);
        generateButton.addActionListener(this);
        btnLabel = MessageText.getString("SJP0784");
        cancelButton = new Button(btnLabel);
        cancelButton.addActionListener(this);
        btnLabel = MessageText.getString("SJP0785");
        helpButton = new Button(btnLabel);
        // The Help button is created disabled, so its empty branch in actionPerformed is not
        // reached by a click.
        helpButton.setEnabled(false);
        helpButton.addActionListener(this);
        checkboxPanel.add(generateButton);
        checkboxPanel.add(cancelButton);
        checkboxPanel.add(helpButton);
        
        stubsCheckbox.setState(false);
        // The skeleton panel is hidden for module dialogs or when the caller asks to hide
        // skeletons; the checkbox itself is left out later, only for module dialogs.
        if (hideSkels || fromModule)
            skelPanel.setVisible(false);
        
        
        // The combos and Browse buttons must exist before disableCplusplusGenerate and initValues
        // run at the end of init.
        javaStubCodeBaseField = new JCComboBox();
        javaSkelCodeBaseField = new JCComboBox();
        cplusStubCodeBaseField = new JCComboBox();
        cplusSkelCodeBaseField = new JCComboBox();
        jstubJarBrowseButton = new Button(MessageText.getString("SJP0034"));
        jstubBrowseButton = new Button(MessageText.getString("SJP0034"));        
        cstubBrowseButton = new Button(MessageText.getString("SJP0034"));
        jskelBrowseButton = new Button(MessageText.getString("SJP0034"));
        cskelBrowseButton = new Button(MessageText.getString("SJP0034"));
        
        
        javaStubCodeBaseField.setBackground(Color.white);
        javaSkelCodeBaseField.setBackground(Color.white);
        cplusStubCodeBaseField.setBackground(Color.white);
        cplusSkelCodeBaseField.setBackground(Color.white);
 
        // Combos report Enter through the JCActionListener method, Browse buttons through the AWT
        // one.
        javaStubCodeBaseField.addActionListener(this);
        javaSkelCodeBaseField.addActionListener(this);
        cplusStubCodeBaseField.addActionListener(this);
        cplusSkelCodeBaseField.addActionListener(this);
        jstubJarBrowseButton.addActionListener(this);
        jstubBrowseButton.addActionListener(this);
        cstubBrowseButton.addActionListener(this);
        jskelBrowseButton.addActionListener(this);
        cskelBrowseButton.addActionListener(this);
        
        stubsCheckboxPanel = new Panel();
        stubsCheckboxPanel.setLayout(gbl);
        
        // REMAINDER ends the grid row after a component and 1 leaves it open; a left inset of 24
        // indents sub-options under their parent checkbox.
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(4, 4, 4, 4);
        gbc.weighty = 1;
        gbc.weightx = 1;              
        gbl.setConstraints(stubsCheckbox, gbc);
        stubsCheckboxPanel.add(stubsCheckbox);
        
        
        // Stub panel rows: Java stub checkbox with type choice, an optional package row, the jar
        // radio with its path row, the files radio with its code-base row and compile box, then
        // the C++ stub row.
        stubPanel.setLayout(gbl);
        gbc.gridwidth = 1;
        gbl.setConstraints(genJavaStubs, gbc);
        stubPanel.add(genJavaStubs);
        typesChoice.addItem(MessageText.getString("SJP0788"));
        typesChoice.addItemListener(this);        
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(typesChoice, gbc);
        stubPanel.add(typesChoice);
        gbc.gridwidth = 1;
        
        gbc.insets = new Insets(4, 24, 4, 4);
        // The package label and field get constraints either way but are added only for module
        // dialogs.
        gbl.setConstraints(javaStubPkgName, gbc);
        if (fromModule)
            stubPanel.add(javaStubPkgName); 
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(4, 4, 4, 4);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(javaStubPkgField, gbc);
        if (fromModule)
            stubPanel.add(javaStubPkgField); 
        // Putting both radio buttons in one CheckboxGroup makes selecting one clear the other; the
        // jar button is created selected.
        CheckboxGroup cbg = new CheckboxGroup();                
        javaStubJarCheckbox =
        new Checkbox(MessageText.getString("SJP36100199"),
        cbg, true);        
        
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(4, 24, 4, 4);
        gbl.setConstraints(javaStubJarCheckbox, gbc);
        stubPanel.add(javaStubJarCheckbox);
        
        gbc.gridwidth = 1;
        gbc.insets = new Insets(4, 24, 4, 4);
        gbl.setConstraints(javaStubJarLabel, gbc);
        stubPanel.add(javaStubJarLabel);
        
        javaStubJarField = new TextField();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = 1;
        gbc.insets = new Insets(4, 4, 4, 4);
        gbl.setConstraints(javaStubJarField, gbc);
        stubPanel.add(javaStubJarField);
        
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(jstubJarBrowseButton, gbc);
        stubPanel.add(jstubJarBrowseButton);
        
        javaStubFilesCheckbox =
        new Checkbox(MessageText.getString("SJP36100200"),
        cbg, false);
        
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(4, 24, 4, 4);
        gbl.setConstraints(javaStubFilesCheckbox, gbc);
        stubPanel.add(javaStubFilesCheckbox);
        
        gbc.gridwidth = 1;
        gbc.insets = new Insets(4, 24, 4, 4);
        gbl.setConstraints(javaStubCodeBase, gbc);
        stubPanel.add(javaStubCodeBase);
        
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(4, 4, 4, 4);
        gbl.setConstraints(javaStubCodeBaseField, gbc);
        stubPanel.add(javaStubCodeBaseField);
        
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(jstubBrowseButton, gbc);
        stubPanel.add(jstubBrowseButton);
                
        gbc.insets = new Insets(4, 24, 4, 4);
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(compileJavaStubsCheckbox, gbc);
        stubPanel.add(compileJavaStubsCheckbox);
        gbc.insets = new Insets(4, 4, 4, 4);
                
        gbl.setConstraints(gencplusStubs, gbc);
        stubPanel.add(gencplusStubs);
        
        gbc.gridwidth = 1;
        gbc.insets = new Insets(4, 24, 4, 4);
        gbl.setConstraints(cplusStubCodeBase, gbc);
        stubPanel.add(cplusStubCodeBase);
        
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(4, 4, 4, 4);
        gbl.setConstraints(cplusStubCodeBaseField, gbc);
        stubPanel.add(cplusStubCodeBaseField);
        
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(cstubBrowseButton, gbc);
        stubPanel.add(cstubBrowseButton);
        
        
        // Skeleton panel rows: Java code base with Browse, the compile box, then the C++ code base
        // with Browse.
        skelCheckboxPanel = new Panel();
        skelCheckboxPanel.setLayout(gbl);
        
        // For module dialogs the skeleton checkbox is never added, so it stays unchecked and
        // refreshControls keeps skeleton controls disabled.
        if (!fromModule) {
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbl.setConstraints(skelCheckbox, gbc);
            skelCheckboxPanel.add(skelCheckbox);
        }
        skelPanel.setLayout(gbl);
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = 1;
        gbl.setConstraints(javaSkelCodeBase, gbc);
        skelPanel.add(javaSkelCodeBase);
        
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(javaSkelCodeBaseField, gbc);
        skelPanel.add(javaSkelCodeBaseField);
        
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(jskelBrowseButton, gbc);
        skelPanel.add(jskelBrowseButton);
        
        gbl.setConstraints(compileJavaSkelsCheckbox, gbc);
        skelPanel.add(compileJavaSkelsCheckbox);
        
        gbc.gridwidth = 1;
        gbl.setConstraints(cplusSkelCodeBase, gbc);
        skelPanel.add(cplusSkelCodeBase);
        
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(cplusSkelCodeBaseField, gbc);
        skelPanel.add(cplusSkelCodeBaseField);
        
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(cskelBrowseButton, gbc);
        skelPanel.add(cskelBrowseButton);
        
        
        javaPanel.setLayout(gbl);
 
        // The three JDK labels here are the only ones getjdkType recognises; the third is selected
        // by default.
        jdkTypeChoice.addItem(MessageText.getString("SJP0749"));
        jdkTypeChoice.addItem(MessageText.getString("SJP0750"));
        jdkTypeChoice.addItem(MessageText.getString("SJP36100201"));
        jdkTypeChoice.select(MessageText.getString("SJP36100201"));
        
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbl.setConstraints(javaVersionLabel, gbc);
        javaPanel.add(javaVersionLabel);
        
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(jdkTypeChoice, gbc);
        javaPanel.add(jdkTypeChoice);
        jdkTypeChoice.addItemListener(this);
        
        // An empty panel fills the cell after the JDK row in the Java panel.
        gbc.gridwidth = 1;
        Panel pan = new Panel();
        gbl.setConstraints(pan, gbc);
        javaPanel.add(pan);
        
        // To Handle Global Events
        stubsCheckbox.addItemListener(this);
        // These listeners route every checkbox change through itemStateChanged, which in turn
        // calls refreshControls.
        skelCheckbox.addItemListener(this);
        genJavaStubs.addItemListener(this);
        
        javaStubJarCheckbox.addItemListener(this);
        javaStubFilesCheckbox.addItemListener(this);
               
        gencplusStubs.addItemListener(this);
        
        // The main panel stacks the sections top to bottom, each on its own row, with the button
        // row last.
        mainPanel = new Panel();
        mainPanel.setLayout(gbl);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbl.setConstraints(stubsCheckboxPanel, gbc);
        mainPanel.add(stubsCheckboxPanel);
        gbl.setConstraints(stubPanel, gbc);
        mainPanel.add(stubPanel);
        gbl.setConstraints(skelCheckboxPanel, gbc);
        mainPanel.add(skelCheckboxPanel);
        gbl.setConstraints(skelPanel, gbc);
        mainPanel.add(skelPanel);
        gbl.setConstraints(javaPanel, gbc);
        mainPanel.add(javaPanel);
        gbl.setConstraints(checkboxPanel, gbc);
        mainPanel.add(checkboxPanel);
        
        // C++ generation is hidden in all dialogs; the C++ code bases are still filled and
        // returned in the options.
        disableCplusplusGenerate();
        add(mainPanel);
        // Setting initial control state
        initValues();
        // Must follow initValues, which checks the stub, Java stub and jar boxes that decide the
        // enabled flags.
        refreshControls();
        // Making the dialog the right size.
        pack();
    }
    
    /*
    * initializes the control values
    */
    private void initValues() {
        // Starts with stubs, Java stubs and jar output all on, so the jar path row is enabled
        // first.
        stubsCheckbox.setState(true);
        
        genJavaStubs.setState(true);
        
        javaStubJarCheckbox.setState(true);
        
        // When the combo is empty, the static last-used directory is used, falling back to
        // <sybase.home>/EJB-12_5/html/classes the first time.
        if (javaStubCodeBaseField.getText().equals("")) {
            if (javaStubDir == null) {
                javaStubDir = ejbPath("html" + File.separator + "classes");
            }
            javaStubCodeBaseField.setText(javaStubDir);
        }
        // The current text is added to the caller's history once, then every history entry is
        // added as a combo item, so it also appears in the list.
        if (!javaStubList.contains(javaStubCodeBaseField.getText()))
            javaStubList.addElement(javaStubCodeBaseField.getText());
        String temp;
        for (int i = 0; i < javaStubList.size(); i++) {
            temp = (String) (javaStubList.elementAt(i));
            javaStubCodeBaseField.add(temp);
        }
        
        // The Java skeleton default is <sybase.home>/EJB-12_5/java/classes when no earlier
        // directory is remembered.
        if (javaSkelCodeBaseField.getText().equals("")) {
            if (javaSkelDir == null) {
                javaSkelDir = ejbPath("java" + File.separator + "classes");
            }
            javaSkelCodeBaseField.setText(javaSkelDir);
        }
        
        if (!javaSkelList.contains(javaSkelCodeBaseField.getText()))
            javaSkelList.addElement(javaSkelCodeBaseField.getText());
        for (int i = 0; i < javaSkelList.size(); i++) {
            temp = (String) (javaSkelList.elementAt(i));
            javaSkelCodeBaseField.add(temp);
        }
        
        // The C++ stub default is the include directory under the EJB path, with the same history
        // handling as above.
        if (cplusStubCodeBaseField.getText().equals(""))  {
            if (cplusStubDir == null) {
                cplusStubDir = ejbPath("include");
            }
            cplusStubCodeBaseField.setText(cplusStubDir);
        }
        if (!cplusStubList.contains(cplusStubCodeBaseField.getText()))
            cplusStubList.addElement(cplusStubCodeBaseField.getText());
        for (int i = 0; i < cplusStubList.size(); i++) {
            temp = (String) (cplusStubList.elementAt(i));
            cplusStubCodeBaseField.add(temp);
        }
        
        // The C++ skeleton default is the cpplib directory under the EJB path.
        if (cplusSkelCodeBaseField.getText().equals("")) {
            if (cplusSkelDir == null) {
                cplusSkelDir = ejbPath("cpplib");
            }
            cplusSkelCodeBaseField.setText(cplusSkelDir);
        }
        if (!cplusSkelList.contains(cplusSkelCodeBaseField.getText())) {
            cplusSkelList.addElement(cplusSkelCodeBaseField.getText());
        }
        for (int i = 0; i < cplusSkelList.size(); i++) {
            temp = (String) (cplusSkelList.elementAt(i));
            cplusSkelCodeBaseField.add(temp);
        }
        if (pkgName != null)
            javaStubPkgField.setText(pkgName);
        // The jar path starts in the user.home directory, e.g. entity Acct gives
        // <home>/AcctClient.jar, until the user browses elsewhere.
        javaStubJarField.setText(
        getDefaultJarName(System.getProperty("user.home"), entityName));
    }
    
    /**
    * Method to handle events from items (checkboxes).
    * @param ie ItemEvent from one of the checkboxes.
    */
    public void itemStateChanged(ItemEvent ie) {
        // Selecting the first JDK label shows a multi-line notice built from eight messages joined
        // by newlines; any other item or checkbox change refreshes the enabled states.
        String msgText = null;
        MessageDialog messageDialog = null;
        
        if ((ie.getSource() == jdkTypeChoice) &&
        (jdkTypeChoice.getSelectedItem().equals(
        MessageText.getString("SJP0749")))) {
            String title = MessageText.getString("SJP0795");
            msgText = MessageText.getString("SJP1169");
            msgText += "\n";
            msgText += MessageText.getString("SJP1170");
            msgText += "\n";
            msgText += MessageText.getString("SJP1171");
            msgText += "\n";
            msgText += MessageText.getString("SJP1172");
            msgText += "\n";
            msgText += MessageText.getString("SJP1173");
            msgText += "\n";
            msgText += MessageText.getString("SJP1174");
            msgText += "\n";
            msgText += MessageText.getString("SJP1175");
            msgText += "\n";
            msgText += MessageText.getString("SJP1176");
            // The notice is shown with this dialog as its parent, and a window listener is
            // attached before it is made visible.
            messageDialog = MessageDialog.getMessageDialog(
            this.getFrame(), this, MessageText.getString("SJP0173"), title,
            msgText);
            messageDialog.addWindowListener(new wAdapter());
            messageDialog.setVisible(true);
        } else {
            // Runs for every checkbox change and for the other JDK choices; the JDK choice does
            // not affect enablement.
            refreshControls();
        }
    }
    
    /*
    * Returns the Java skeleton code base entries.
    * @return Vector with Java skeleton code base entries.
    */
    public Vector javaSkelEntries() {
        // Adds the current Java skeleton text to the caller's list if missing and returns that
        // same Vector.
        if (!javaSkelList.contains(javaSkelCodeBaseField.getText()))
            javaSkelList.addElement(javaSkelCodeBaseField.getText());
        return javaSkelList;
    }
    
    /*
    * Returns the Java stub code base entries.
    * @return Vector with Java stub code base entries.
    */
    public Vector javaStubEntries() {
        // Adds the current Java stub text to the caller's list if missing and returns that same
        // Vector.
        if (!javaStubList.contains(javaStubCodeBaseField.getText()))
            javaStubList.addElement(javaStubCodeBaseField.getText());
        return javaStubList;
    }
    
    /*
    * Enables/disables controls as needed.
    */
    private void refreshControls() {
        // Generate is enabled only while stubs or skeletons are checked, so the dialog cannot be
        // submitted with nothing selected.
        enableStubs(stubsCheckbox.getState());
        enableSkels(skelCheckbox.getState());
        
        generateButton.setEnabled(stubsCheckbox.getState() ||
        skelCheckbox.getState());
        
    }
    
    /*
    * Displays the dialog on the screen
    */
    public void setVisible(boolean b) {
        // Focus is requested before the window is shown, so Generate is the intended default
        // control.
        generateButton.requestFocus();
        super.setVisible(b);        
    }
    
    /*
    * Finds out whether RMI client semantics should be used.
    * @return True if RMI client semantics should be used.
    */
    private boolean useRMISemantics() {
        // False whenever the box is disabled, whatever its checked state.
        return ((rmiCheckbox.isEnabled()) &&
        (rmiCheckbox.getState()));
    }
    
    /*
    * Finds out if the dialog was cancelled after displaying it.
    * @return True if the dialog was cancelled.
    */
    public boolean wasCancelled() {
        // Stays false if the dialog was closed by Generate or by Enter in a code-base combo.
        return wasCancelled;
    }
}
