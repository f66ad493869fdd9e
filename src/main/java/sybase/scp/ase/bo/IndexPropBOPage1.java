/*
 * A general property tab for an index that shows its name, creator, kind, owning table, suspect
 * flag and effective cache, and lets the user rename the index or bind it to a cache. The
 * constructor wires the widgets and makes this page a listener on the name field and the cache
 * combo. onInitDialog fills the combo through setComboDefault and records the starting selection
 * in comboindex. onOk compares the widgets with the VSO and with comboindex and applies only what
 * changed. Combo entry 0 means no binding; in that case the cache label shows the cache inherited
 * from the table, or else from the database.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.IndexVSO;
import sybase.scp.ase.so.TableVSO;

class IndexPropBOPage1 extends ASBOPageBase implements ActionListener
{
  JTextField jtextIndexName;
  JLabel jType;
  JLabel jCreator;
  JLabel jTable;
  JLabel jlabelSuspect;
  JLabel jlabelUsingCache;
  JComboBox jcomboBindTo;
  
  /**
   * Holds the combo index that was last loaded or applied; onOk compares against it to detect a
   * cache change.
   */
  int comboindex;

  private IndexVSO vso = (IndexVSO)parentDialog.getVSO();

  public IndexPropBOPage1 (BOTabDialogBase parent) throws SCException
  {
    super (parent, "prop.IndexPropGOPage1", MessageText.getString ("MSG_GENERAL" ));
    jtextIndexName = (JTextField) getField (_jlayout, "jtextIndexName");
    jType = (JLabel) getField (_jlayout, "jType");
    jCreator = (JLabel) getField (_jlayout, "jCreator");
    jTable = (JLabel) getField (_jlayout, "jlabel_3");
    jlabelSuspect = (JLabel) getField (_jlayout, "jlabelSuspect");
    jlabelUsingCache = (JLabel) getField (_jlayout, "jlabelUsingCache");
    jcomboBindTo = (JComboBox)getField (_jlayout, "jcomboBindTo");
    
    // The combo entries are JLabel objects with icons rather than strings, which is why a renderer
    // is installed and onOk casts the selected item to JLabel.
    jcomboBindTo.setRenderer (new MyCellRenderer());
    
	  jtextIndexName.getDocument().addDocumentListener(this);
    jcomboBindTo.addActionListener (this);
  }

  public void actionPerformed (ActionEvent evt)
  {
  	enableApplyButton (true);
  }

  public void onInitDialog()
  {
    try
    {
      jtextIndexName.setText (vso.getIndexName());
      jCreator.setText (vso.getCreator());

      // The combo must be filled before any index is selected, because getOrigSelection and
      // setSelectedIndex refer to the entries added here.
      setComboDefault();
      // A constraint-backed index is labelled as a primary key or a unique constraint; otherwise
      // it gets the plain index type text.
      if (vso.supportsConstraint())
      {
        if (vso.isOnPrimaryKey())
        {
        	String sID = MessageText.getString ("IDS_SYB_INDEX_PRIMKEY_TYPE");
          jType.setText (sID);
        }
        else
        {
          String sID = MessageText.getString ("IDS_SYB_INDEX_UNIQCON_TYPE");
          jType.setText (sID);
        } 
      }
      else
      {
      	String sID = MessageText.getString ("MSG_INDEX_TYPE");
        jType.setText (sID);
      }

      String tableName = ((VSOBase)(vso.getParent())).getName();
      jTable.setText (tableName);

      if (vso.isSuspect())
      {
      	String sID = MessageText.getString ("MSG_YES");
        jlabelSuspect.setText (sID);
      }
      else
      {
        String sID = MessageText.getString ("MSG_NO");
        jlabelSuspect.setText (sID);
      }

     // The VSO is refreshed before its cache is read, so the label reflects the current binding.
     vso.indexRefresh();

     String orgCache = vso.getCache();
     // An empty cache means the index is unbound. The selection baseline is then 0 and the label
     // shows the inherited cache plus its source; for example, a table cache "c1" displays "c1"
     // followed by the from-table text.
     if (orgCache.length() == 0)
     {
       comboindex = 0;
       // The owning table is reached as the parent of the parent VSO.
       TableVSO parentTable = (TableVSO)(vso.getVSOforParent()).getVSOforParent();
       String stableCache;
       parentTable.refresh();
       stableCache = parentTable.getCache();

       String useCacheStr;
       if (stableCache.length() == 0)
       {
       	DatabaseVSO parentDatabase = (vso.getParent()).getParent();
       	parentDatabase.Refresh();
       	String pdCache = parentDatabase.GetCache();
       	// String.valueOf turns a null database cache into the text "null" instead of failing.
       	StringBuffer sid = new StringBuffer (String.valueOf(pdCache));
      	sid.append (MessageText.getString ("IDS_SYB_FROM_DATABASE"));
       	useCacheStr = sid.toString();
       }
       else
       {
        StringBuffer sid = new StringBuffer (String.valueOf(stableCache));
      	sid.append (MessageText.getString ("IDS_SYB_FROM_TABLE"));
       	useCacheStr = sid.toString();
       }

       jlabelUsingCache.setText (useCacheStr);
     }
     else
     {
       jlabelUsingCache.setText (orgCache);
       comboindex = vso.getOrigSelection (orgCache, jcomboBindTo);
       jcomboBindTo.setSelectedIndex(comboindex);
     }
     setInitOK (true);
    }
    catch (Exception e)
    {
    	// Marking initialization as failed makes onOk return true without applying anything.
    	setInitOK (false);
      Utils.displayExceptions (e, new java.awt.Frame());
    }
  }

  public boolean onOk()
  {
  	if (!getInitOK())
	  	return true; // initialization failed, nothing to apply
		
    try
    {
      // The rename runs only when the text differs. The new name is validated first, and returning
      // false on either failure reports that nothing was applied.
      if (vso.getIndexName().compareTo(jtextIndexName.getText()) != 0)
      {
        if (!vso.isValidName (jtextIndexName.getText()))
          return false;
        if (!vso.reName (vso.getIndexName(), jtextIndexName.getText()))
          return false;
        ((VSOBase)vso).setName (jtextIndexName.getText());
        // Both the VSO name and the index name are updated, so the next comparison uses the new
        // name.
        vso.setIndexName (jtextIndexName.getText());
      }

     if (comboindex != jcomboBindTo.getSelectedIndex())
    {

      JLabel lbl = (JLabel)jcomboBindTo.getSelectedItem();

      // setCache receives both the position and the cache name. The baseline is then updated so a
      // second OK does not repeat the change.
      vso.setCache (jcomboBindTo.getSelectedIndex(), lbl.getText());
      comboindex = jcomboBindTo.getSelectedIndex();
      if (jcomboBindTo.getSelectedIndex() != 0)
       {
         jlabelUsingCache.setText (lbl.getText());
       }
    }

    // With no binding selected, the inherited cache label is recomputed on every OK, even when the
    // selection did not change.
    if (jcomboBindTo.getSelectedIndex() == 0)
    {
      TableVSO parentTable = (TableVSO)(vso.getVSOforParent()).getVSOforParent();
      String stableCache;
      parentTable.refresh();
      stableCache = parentTable.getCache();

      String useCacheStr;
      if (stableCache.length() == 0)
      {
       	DatabaseVSO parentDatabase = (vso.getParent()).getParent();
       	parentDatabase.Refresh();
       	String pdCache = parentDatabase.GetCache();
       	StringBuffer sid = new StringBuffer (String.valueOf(pdCache));
      	sid.append (MessageText.getString ("IDS_SYB_FROM_DATABASE"));
       	useCacheStr = sid.toString();
      }
      else
      {
        StringBuffer sid = new StringBuffer (String.valueOf(stableCache));
        sid.append (MessageText.getString ("IDS_SYB_FROM_TABLE"));
       	useCacheStr = sid.toString();
      }
      jlabelUsingCache.setText (useCacheStr);
     }

    }
    catch (Exception e)
    {
    	Utils.displayExceptions (e, getFrame());
      return false;
    }
	  return true;
  }


  public void setComboDefault() throws SQLException
  {
    /*
    ** To populate the combo box, first get the list of Caches Names (from the vso.getAvailableCaches() Method)
    ** and store it in the string array.
    */

    String[] cacheNameArray = vso.getAvailableCaches();
    // A new Frame serves only as the parent argument for loading the cache icon.
    Frame dummyParentFrame = new Frame();
    Image returnedImage = MessageText.getImage (dummyParentFrame,"IMG_CACHE");
    Icon returnedIcon = new ImageIcon (returnedImage);
    String none = MessageText.getString ("MSG_NONE");
    JLabel combo_0 = new JLabel (none, returnedIcon, JLabel.CENTER);
    jcomboBindTo.addItem (combo_0);

    /*
    ** Now populate the combo box
    */


    for (int kk = 0; kk < cacheNameArray.length; kk++)
    {

      // Each cache name becomes a labelled entry that shares one icon. The "none" entry shifts
      // every position by one: caches ["a","b"] give [none, a, b], with "b" at index 2.
      JLabel combo_0a = new JLabel (cacheNameArray[kk], returnedIcon, JLabel.CENTER);
      jcomboBindTo.addItem (combo_0a);
    }
  }

  public void textValueChanged()
  {
  	// Any text change to the name enables Apply.
  	enableApplyButton (true);
  }

}
