/*
 * The General tab of the proxy-table properties dialog. It shows the table's name, creator,
 * creation date, remote object name and type, and data cache, and offers a combo of caches headed
 * by a "none" entry. onOk renames the table if its name changed and binds or unbinds the cache if
 * the selection changed. With no cache of its own, the table shows the cache of its parent
 * database, reached two VSO levels up. Any edit enables Apply, and the button opens a dependency
 * dialog built from the parent dialog's pages 1 and 2.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.TableVSO;

class ProxyTablePropBOPage1 extends ASBOPageBase
    implements ActionListener
{
	private JTextField  jtexttablename;
    private JTextField  jtextf_RO;
    private JTextField  jtextf_RT;
    private JLabel      jType;
    private JLabel      jlabelcreator;
    private JLabel      jlabeldatacache;
    private JLabel      jlabelcreationdate;
    private JLabel      jlblRO;
    private JLabel      jlblRT;
    private JComboBox   jcombo_1;
    private JButton     jcb_1;
    /**
     * This is the combo index loaded in onInitDialog. onOk compares against it to detect a changed
     * cache. It stays 0, the "none" entry, when the table has no cache.
     */
    int comboindex;
    /**
     * Field initializers run after the superclass constructor returns, so parentDialog is already
     * set when this cast runs.
     */
    private TableVSO vso = (TableVSO)parentDialog.getVSO();

    public ProxyTablePropBOPage1(BOTabDialogBase botabdialogbase)
        
    {
        super(botabdialogbase, "prop.ProxyTablePropGOPage1", 
                MessageText.getString("MSG_GENERAL"));
        try
        {
            jtexttablename =     (JTextField)getField(_jlayout, "jtexttablename");
            jType =     (JLabel)getField(_jlayout, "jType");
            jlabelcreator =      (JLabel)getField(_jlayout, "jlabelcreator");
            jlabeldatacache =    (JLabel)getField(_jlayout, "jlabeldatacache");
            jlabelcreationdate = (JLabel)getField(_jlayout,"jlabelcreationdate");
            jcombo_1 =           (JComboBox)getField(_jlayout, "jcombo_1");
            jcb_1 =              (JButton)getField(_jlayout, "jcb_1");
            jlblRO =             (JLabel)getField(_jlayout, "jlabel_RO");
            jlblRT =             (JLabel)getField(_jlayout, "jlabel_RT");
            jtextf_RO =          (JTextField)getField(_jlayout, "jtextf_RO");
            jtextf_RT =          (JTextField)getField(_jlayout, "jtextf_RT");
        }
        catch(SCException exception)
        {
        	LogFile.println(sybase.scp.ase.MessageText.toString(exception), 2);
        }
        jcombo_1.setRenderer(new MyCellRenderer());
        // The name field's document listener ends up in textValueChanged, which turns on Apply.
        jtexttablename.getDocument().addDocumentListener(this);
        jcombo_1.addActionListener(this);
        jcb_1.addActionListener(this);
                   
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        // Any action, whether a combo selection or the button, enables Apply before the source is
        // checked.
        enableApplyButton(true);
        if(actionevent.getSource() == jcb_1)
        {
            PropDependBOPage propdependgopage = new PropDependBOPage(getFrame());
            BOPageBase pagebase[] = {
                parentDialog.getPage(1), parentDialog.getPage(2)
            };
            // The title is the table's display name followed by the dependencies text.
            String 	title = new String(vso.getDisplayName() + " " + 
    				MessageText.getString("CONTEXT_MENU_DEPENDENCIES_TEXT"));
            propdependgopage.init(title, pagebase);
            ((Dialog)propdependgopage.getGO()).dispose();
        }
    }
    
    public void onInitDialog()
    {
        try
        {
        	String dispName = vso.getDisplayName();
        	jtexttablename.setText(dispName);
            jlabelcreator.setText(vso.getCreator());
            jlabelcreationdate.setText(vso.getCreationDate());
            jtextf_RO.setText(vso.getRemoteObjectName());
            jtextf_RT.setText(vso.getRemoteObjectType());


            setComboDefault();
            
            jType.setText(new String(MessageText.getString("MSG_TABLE_TYPE")));
            StringBuffer tempBuffer;
            	        
            // The VSO is refreshed before getCache, so the cache shown is current and not a value
            // loaded earlier.
            vso.refresh();
            String cache = vso.getCache();
            
            // getCache must not return null, because length() is called on it. An empty string
            // means no cache bound to the table.
            if (!(cache.length() == 0))
            {
                jlabeldatacache.setText(cache);
                // The combo is filled by setComboDefault earlier in this method, so the index
                // returned here refers to its current entries.
                comboindex = vso.getOrigSelection(cache, jcombo_1);
                jcombo_1.setSelectedIndex(comboindex);
            }
            else
            {
            	DatabaseVSO _parentdb;
            	// The parent database is two levels up from the table VSO, and it is refreshed
            	// before its cache name is read.
            	_parentdb = (DatabaseVSO)((VSOBase)vso).getVSOforParent().getVSOforParent();
            	_parentdb.Refresh();
            	String parentcachename = _parentdb.GetCache();
            	
            	String temp=new String(MessageText.getString("IDS_SYB_FROM_DATABASE"));
            	tempBuffer= new StringBuffer(parentcachename);
            	tempBuffer.append(temp);
            	jlabeldatacache.setText(tempBuffer.toString());          
            	
            }
           // The page is marked initialised only when every step succeeds. A SQLException leaves
           // it false, and onOk then skips all saving.
           setInitOK(true);
        }
        catch(SQLException sqlexception)
        {  
            setInitOK(false);
            Utils.displayExceptions(sqlexception, getFrame());
        }
    }

    public boolean onOk()
    {
        // When init failed, onOk returns true without saving, so the dialog can still close.
        if(!getInitOK())
            return true;
        try
        {
            String dispName = vso.getDisplayName();
        	// Rename happens only when the text differs from the display name. A failed validation
        	// or rename returns false and keeps the dialog open.
        	if(dispName.compareTo(jtexttablename.getText()) != 0)
            {
                if(!vso.isValidName(jtexttablename.getText()))
                    return false;
                if(!vso.reName(vso.getDisplayName(), jtexttablename.getText()))
                   return false;
                              
                // The VSO name is rebuilt as database.owner.newname, for example sales, dbo and
                // orders giving "sales.dbo.orders".
                StringBuffer dbName = new StringBuffer(vso.getDatabaseName());
                dbName.append(".");
                dbName.append(vso.getOwner());
                dbName.append(".");
                dbName.append(jtexttablename.getText());        	
                ((VSOBase)vso).setName(dbName.toString());
            }
            if(comboindex != jcombo_1.getSelectedIndex())
            {
                JLabel jlabel = (JLabel)jcombo_1.getSelectedItem();
                // The cache is changed only when the selection differs from comboindex. Index 0 is
                // the "none" entry, so the label is updated here only for a real cache.
                vso.setCache(jcombo_1.getSelectedIndex(), jlabel.getText());
                comboindex = jcombo_1.getSelectedIndex();
                if(jcombo_1.getSelectedIndex() != 0)
                    jlabeldatacache.setText(jlabel.getText());
            }
            // This runs whenever "none" is selected, changed or not, and the label shows the
            // parent database's cache again.
            if(jcombo_1.getSelectedIndex() == 0)
            {            	
            	DatabaseVSO _parentdb ;
            	_parentdb = (DatabaseVSO)((VSOBase)vso).getVSOforParent().getVSOforParent();
            	_parentdb.Refresh();
            	String parentcachename = _parentdb.GetCache();
            	StringBuffer _tempBuffer;
            	
            	String temp=new String(MessageText.getString("IDS_SYB_FROM_DATABASE"));
            	_tempBuffer= new StringBuffer(parentcachename);
            	_tempBuffer.append(temp);
            	jlabeldatacache.setText(_tempBuffer.toString());
            }
            return true;
        }
        catch(SQLException sqlexception){
        	
        	// A SQLException is shown to the user; any other exception is only logged. Both end in
        	// false.
        	Utils.displayExceptions(sqlexception, getFrame());	  
        	
        }
        catch(Exception sqlexception)
        {			
        	LogFile.println(sybase.scp.ase.MessageText.toString(sqlexception), 2);
        }
        return false;
    }

    public void setComboDefault()
       throws SQLException
    {
        // Entry 0 is "none", and the available caches follow at indexes 1 to n in the order
        // returned. Each call adds to the entries already in the combo.
        String mycache[] = vso.getAvailableCaches();
        ImageIcon imageicon = new ImageIcon(MessageText.getImage(getFrame(), "IMG_CACHE")); 
        JLabel jlabel = new JLabel(MessageText.getString("MSG_NONE"), imageicon, 0);
        jcombo_1.addItem(jlabel);
        for(int i = 0; i < mycache.length; i++)
        {
            jlabel = new JLabel(mycache[i], imageicon, 0);
            jcombo_1.addItem(jlabel);
        }

    }
	public void textValueChanged()
	{
		enableApplyButton(true);
		
	}    
}
