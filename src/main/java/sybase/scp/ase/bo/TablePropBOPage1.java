/*
 * Shows and edits a table's general properties: name, type, creator, creation date and data cache,
 * all read from the dialog's TableVSO. The constructor binds the widgets from the layout and
 * registers listeners. onInitDialog fills the widgets and records the cache combo's starting index
 * in comboindex. onOk compares the widgets with that state and asks the VSO to rename the table or
 * change its cache. The result stored by setInitOK decides whether onOk does anything at all.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Image;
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

class TablePropBOPage1 extends ASBOPageBase implements ActionListener
{
	private TableVSO vso;
	private JTextField jtexttablename; // Table Name
	private JLabel jType;              // Table Type
	private JLabel jlabelcreator;      // User Name
	private JLabel jlabeldatacache;    // Data Cache Name
	private JLabel jlabelcreationdate; // Creation Date
	private JComboBox jcombo_1;
	private JButton jcb_1;
	/**
	 * Index of the cache entry last loaded or applied; onOk changes the cache only when the
	 * current selection differs from it. It stays 0, the none entry, when the table has no cache
	 * of its own.
	 */
	int comboindex; //combobox index selected.

	public TablePropBOPage1(BOTabDialogBase parent)
	{

		super(parent, "prop.TablePropGOPage1",
			  MessageText.getString("MSG_GENERAL"));

		// The page works on the same TableVSO object the parent dialog holds, so renames and cache
		// changes go to that shared object.
		vso = (TableVSO)parentDialog.getVSO();
		try
		{
			//retrieve the handles from the Ids layout file 
			jtexttablename = (JTextField)getField(_jlayout,"jtexttablename");
			jType = (JLabel)getField(_jlayout,"jType");
			jlabelcreator = (JLabel)getField(_jlayout,"jlabelcreator");
			jlabeldatacache = (JLabel)getField(_jlayout,"jlabeldatacache");
			jlabelcreationdate = (JLabel)getField(_jlayout,"jlabelcreationdate");
			jcombo_1 = (JComboBox)getField(_jlayout,"jcombo_1");
			jcb_1 = (JButton)getField(_jlayout,"jcb_1");
		}
		catch(SCException e)
		{
			/* Log the message. */
			LogFile.println(MessageText.toString(e), 2);
		}
		
		jcombo_1.setRenderer(new MyCellRenderer());
		jtexttablename.getDocument().addDocumentListener(this);
		jcombo_1.addActionListener(this);	
		jcb_1.addActionListener(this);
	}

	public void actionPerformed(ActionEvent ev)
	{
		// Any action, including a new cache selection, enables Apply; only the dependencies button
		// also opens a sub dialog.
		enableApplyButton(true);
		if (ev.getSource() == jcb_1)
		{
  	    // The dependencies view is built from the parent dialog's pages 1 and 2 and is disposed as
  	    // soon as init returns.
  	    PropDependBOPage dlgPage = new PropDependBOPage(getFrame());
				//set the BOPage array and call init
				BOPageBase[] boArray = 
					{parentDialog.getPage(1),
					 parentDialog.getPage(2)};
				dlgPage.init(vso.getDisplayName() + " " + 
							 MessageText.getString("CONTEXT_MENU_DEPENDENCIES_TEXT"),
							 boArray);
				//Get gov set and close the sub dialog.
				((Dialog)(dlgPage.getGO())).dispose();

		}
	}
	
	public void onInitDialog() 
	{
		try 
	    {
				//Set TextField
				jtexttablename.setText(vso.getDisplayName());
				
				//Set User Name
				jlabelcreator.setText(vso.getCreator());

				//Set Creation Date
				jlabelcreationdate.setText(vso.getCreationDate());

				//add content to the combo and set the default value
				setComboDefault();

				// set Table Type
				String strTable = MessageText.getString("MSG_TABLE_TYPE");
				jType.setText(strTable);

				//Set Data Cache
				vso.refresh();
				String cacheName = vso.getCache();
				// An empty cache name means no cache is bound to the table, so the label shows the
				// database's cache instead, from the VSO two parent levels up, with a
				// from-database suffix.
				if(cacheName.length() == 0){ //no defined data cache
					DatabaseVSO dbvso = (DatabaseVSO)(((VSOBase)vso).getVSOforParent().getVSOforParent());
					dbvso.Refresh();
					String dbCache =	dbvso.GetCache();
					String strDB = MessageText.getString("IDS_SYB_FROM_DATABASE");
					dbCache += strDB;
					jlabeldatacache.setText(dbCache);	
				}else {

					jlabeldatacache.setText(cacheName);
					//set combo selected item to Data Cache
					comboindex = vso.getOrigSelection(cacheName,jcombo_1);
					jcombo_1.setSelectedIndex(comboindex);
				}
				setInitOK(true);
			} 
		catch(java.sql.SQLException e)
		{
			Utils.displayExceptions(e, getFrame());
			// A failed init makes onOk skip every update.
			setInitOK(false);
		}
	}
   
	public boolean onOk()
	{
		  
		  // With init failed there is nothing to compare against, so the dialog may close without
		  // applying anything.
		  if(!getInitOK())
		  {
	    	return true;
		  }

		try
		{
			//add extra if table name changed
			if(vso.getDisplayName().compareTo(jtexttablename.getText())!= 0)
			{
			 if(vso.isValidName(jtexttablename.getText()))
			 {
				 // After a successful rename the VSO name becomes database.owner.table, for
				 // example sales.dbo.orders; a name that fails validation or renaming keeps the
				 // dialog open by returning false.
				 if(vso.reName(vso.getDisplayName(),jtexttablename.getText()))
				 {
					//update name on dialog title and TreeView
					String dbName = vso.getDatabaseName();
					dbName += ".";
					dbName += vso.getOwner();
					dbName +=".";
					dbName +=jtexttablename.getText();
					((VSOBase)vso).setName(dbName);
				 }else{
					 return false;
				 }
			 }else{
				 return false;
			 	}
			}
			
			//Update data cache value
			if(comboindex!= jcombo_1.getSelectedIndex())
			{
				JLabel datalbl = (JLabel)jcombo_1.getSelectedItem();
				// setCache receives both the index and the text; index 0 stands for the none
				// entry.
				vso.setCache(jcombo_1.getSelectedIndex(),datalbl.getText());	
				comboindex = jcombo_1.getSelectedIndex();
				if(jcombo_1.getSelectedIndex() != 0)
				{
					jlabeldatacache.setText(datalbl.getText());	
				}
			}
			// Runs whenever none is selected, changed or not, so each OK re-reads the database's
			// cache for the label.
			if(jcombo_1.getSelectedIndex() == 0)//reset cache value with database cache value
			{
				DatabaseVSO dbvso = (DatabaseVSO)(((VSOBase)vso).getVSOforParent().getVSOforParent());
				dbvso.Refresh();
				String dbCache =	dbvso.GetCache();
	    	String strDB = MessageText.getString("IDS_SYB_FROM_DATABASE");
				dbCache += strDB;
				jlabeldatacache.setText(dbCache);	
			}
			return true;
		}catch(java.sql.SQLException e){
			Utils.displayExceptions(e, getFrame()); 
		}catch(Exception e){
			// Exceptions other than SQLException are only logged, and the page still returns
			// false.
			LogFile.println(MessageText.toString(e), 2);
		}
		return false;
	}
	

	
	
	private void setComboDefault() throws java.sql.SQLException
	{

		 String Caches[] = vso.getAvailableCaches();
		 Image image = MessageText.getImage(getFrame(),"IMG_CACHE");
		 ImageIcon icon = new ImageIcon(image); 
		 // Entry 0 is always the none label, ahead of every cache name, which is why index 0 means
		 // no table cache elsewhere on this page.
		 JLabel Jlabel = new JLabel(MessageText.getString("MSG_NONE"), icon,0);
		 jcombo_1.addItem(Jlabel);
		 for(int i = 0; i < Caches.length; i++ )
		 {
			 Jlabel = new JLabel(Caches[i],icon,0);
			 jcombo_1.addItem(Jlabel);
		 }
	}

	public void textValueChanged()
	{
		enableApplyButton(true);
	}






}
