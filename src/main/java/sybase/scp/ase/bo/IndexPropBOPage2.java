/*
 * Shows the columns page of an index property dialog as two read-only tables built from the index
 * object. The first table lists columns with their types, and the second lists column names with
 * their index order. Selecting a row in the first table enables the properties button. Pressing
 * the button rebuilds a column container for the index's table, looks up the selected column by
 * name and sends it command 1101. Both tables are filled once, in the constructor.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ColumnsCtrVSO;
import sybase.scp.ase.so.IndexVSO;
import sybase.scp.ase.so.TableVSO;

class IndexPropBOPage2 extends ASBOPageBase implements ActionListener
{
   private IndexVSO vso;
   private JScrollPane jscrolltable;
   private JScrollPane jscrollp_1;
   private JButton propertiesButton;
   JTable table;
   ContainerViewBO CV = null;

   public IndexPropBOPage2(BOTabDialogBase parentDialog)
	throws SQLException,SCException
   {
      super(parentDialog,"prop.IndexPropGOPage2",
                    MessageText.getString("DNAME_COLUMNS"));

      // The dialog's object is cast to IndexVSO, so this page only works in a dialog built around
      // an index.
      vso = (IndexVSO)parentDialog.getVSO();
      jscrolltable = (JScrollPane) getField( super._jlayout, "jscrolltable" );
      jscrollp_1 = (JScrollPane) getField( super._jlayout, "jscrollp_1" );
      propertiesButton = (JButton) getField( super._jlayout, "propertiesButton" );
      propertiesButton.addActionListener(this);
      CV = new ContainerViewBO();
      //===================================================================//
      //                  COLUMNS
      //===================================================================//
      Vector columnListheaders = new Vector();
      columnListheaders.addElement(MessageText.getString("DISP_NAME_TEXT"));
      columnListheaders.addElement(MessageText.getString("MSG_TYPE"));
      // Each list is cloned so its table model holds its own Vector; Vector.clone is shallow, so
      // the row elements are still shared with the index object.
      Vector ColumnsList = (Vector)vso.getTableIndex().clone();
      JLabelTableModel ColumnsListmodel = new JLabelTableModel(columnListheaders,ColumnsList);
      table = new JTable(ColumnsListmodel);
      table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());
      jscrolltable.getViewport().setView(table);
      table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      //==================================================================//
      //             INDEX COLUMN ORDER
      //==================================================================//
      Vector indexColumnListheader = new Vector();
      indexColumnListheader.addElement(MessageText.getString("DISP_NAME_TEXT"));
      indexColumnListheader.addElement(MessageText.getString("MSG_INDEX_ORDER"));
      Vector indexColumnList = (Vector)vso.getColumnNameOrderList().clone();
      JLabelTableModel indexColumnListModel= new JLabelTableModel(indexColumnListheader,indexColumnList);
      JTable table_1 = new JTable(indexColumnListModel);
      table_1.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());
      jscrollp_1.getViewport().setView(table_1);
      table_1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      //===================================================================//
      //    SET BUTTONS ENABLED OR DISABLED BASED ON TABLE SELECTION
      //===================================================================//
      TableSelectionListener tsl = new TableSelectionListener()
      {
            public void deSelectAction()
            {
               propertiesButton.setEnabled(false);
            }

            public void selectAction()
            {
               propertiesButton.setEnabled(true);
            }
      };
      // Only the first table drives the button; selections in the index order table do not affect
      // it, and the button stays disabled until a row is picked.
      table.getSelectionModel().addListSelectionListener(tsl);
      propertiesButton.setEnabled(false);
   }

   public void actionPerformed(ActionEvent e)
   {

      try
      {
           // Single selection mode means this array holds at most one row.
           int[] selrow = table.getSelectedRows();
           for (int i = 0; i < selrow.length; i++)
           {
		// Column 0 of the model is read as a String and used as the column name; a value of
		// another type throws ClassCastException, which the catch below reports.
		String TableName = (String)table.getModel().getValueAt(selrow[i],0);
		// Climbs two parent levels from the index object and expects a TableVSO there.
		TableVSO tableVSO = (TableVSO)(((VSOBase)vso).getVSOforParent()).getVSOforParent();
           	// A new container is built and opened, first as an object container and then as a
           	// business-object container, on every press, so the list reflects the table as it is
           	// now.
           	VSOBaseContainer CtrVSO = new ColumnsCtrVSO(MessageText.getString("DNAME_COLUMNS"), tableVSO);
           	CtrVSO.open(0);
           	ColumnsCtrBO indexesCtr = new ColumnsCtrBO(this.getParentDialog().getBOItem().getProvider(),
                                         this.getParentDialog().getBOItem().getParentContainer(), CtrVSO);
           	indexesCtr.Open(0);

		ColumnBO columnBO = (ColumnBO) CV.getSelectedItemProperties(indexesCtr,TableName);
  	   	// A null result means no column matched the name, and nothing is opened.
  	   	if(columnBO != null)
      	   	{
		columnBO.OnCommand(1101,indexesCtr);
           	}

           }
      }
    catch (Exception g)
     {
  	        Utils.displayExceptions(g,new Frame());
    }

   }
}
