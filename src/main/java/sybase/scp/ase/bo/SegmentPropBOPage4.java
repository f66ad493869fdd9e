/*
 * Shows a segment's thresholds as table rows and applies edits by comparing the table with a
 * snapshot. onInitDialog loads the rows and the available procedures from the segment VSO, opens a
 * stored-procedure container on the owning database, and copies each row into beforeset.
 * actionPerformed then adds rows picked in AvailableThresholdsDialog, removes the selected row, or
 * opens the properties of its procedure. onOk diffs the table against beforeset, drops and adds
 * thresholds through the VSO, and makes the table the new snapshot. Each row holds a JLabel with
 * free MB, the procedure name, an Integer flag and the threshold in pages as a String.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.SegmentVSO;
import sybase.scp.ase.so.StoredProceduresCtrVSO;
import sybase.scp.ase.so.Utility;

/**
 * Threshold List page of the Segment Properties dialog
 */
class SegmentPropBOPage4 extends ASBOPageBase implements ActionListener 
{
	
	private 	SegmentVSO 			vso;
	private		JButton			jbadd;
	JButton			jcbremove;
	JButton			jcbproperties;
	private		JScrollPane		jscrollp_1;
	JLabelTableModel			tableModel;
	JTable					table;
	private ContainerViewBO CV;
	private DatabaseVSO serv;
	/**
	 * Rows of available procedures from SegmentDialogInit; the add handler takes the text of the
	 * JLabel in element 0 of a chosen row as the procedure name. It stays null until onInitDialog
	 * runs.
	 */
	private Vector dialogVector;
	/**
	 * Built in onInitDialog; it is passed to the add dialog and used to look up and open a
	 * procedure's properties.
	 */
	private StoredProceduresCtrBO spsctrBO;
	
	/**
	 * Copies of the rows as last applied; onOk compares the table against these and then replaces
	 * them.
	 */
	Vector beforeset = new Vector();
	
	/**
	 * Shallow copy of the table data, taken at the start of onOk.
	 */
	Vector afterset = new Vector();

	/**
 	 * Create a new instance of the threshold page.
 	 * Attach event handlers to the add, remove and properties buttons.
 	 * @param parent The parent for the BO dialog
 	 */
	public SegmentPropBOPage4(BOTabDialogBase parent) throws Exception		  {
				
		super( parent, "prop.SegmentPropGOPage4", MessageText.getString( "MSG_THRESHOLDS" ) );
		 
		vso = ( SegmentVSO )parentDialog.getVSO(); 

		// look up the buttons and the table scroll pane from the layout
		jbadd = (JButton)getField(_jlayout, "jbadd");
		jcbremove = (JButton)getField(_jlayout, "jcbremove");
		jcbproperties = (JButton)getField(_jlayout, "jcbproperties");
		
		jscrollp_1 = (JScrollPane)getField(_jlayout, "jscrollp_1"); 
		
		this.enableApplyButton(true);

		// The VSO two levels above the segment is taken as the database; onInitDialog opens the
		// stored-procedure container on it.
		serv = (DatabaseVSO)((VSOBase)vso).getVSOforParent().getVSOforParent();
		CV = new ContainerViewBO();
		
		//set actionlisteners for add, remove, properties buttons
		jbadd.addActionListener(this);
 		jcbremove.addActionListener(this);
		jcbproperties.addActionListener(this);
	}

	public void actionPerformed(ActionEvent event)  {
		try {
			if (event.getSource() == jbadd) {
				AvailableThresholdsDialog	dialog = new AvailableThresholdsDialog ( getFrame() ) ;
				dialog.init(MessageText.getString("MSG_ADD_NEW_THRESHOLD"), dialogVector,vso, spsctrBO, CV); // create a dialog
				((Dialog)dialog.getGO()).dispose();
				int closeState = dialog.getCloseState();
				int[] selected;
				// Only close state 1 adds rows; any other state leaves the table as it was.
				if (closeState == 1) {
					selected = dialog.getSelected();
					for (int i = 0; i < selected.length; i++) {
						int k = selected[i];
						String s = ((JLabel)((Vector)dialogVector.elementAt(k)).elementAt(0)).getText();
						// The same size is used for every selected procedure, and each procedure
						// becomes its own row.
						double size = dialog.getThresholdSize();
						Vector vt = new Vector();
						Image im = MessageText.getImage( new Frame(), "IMG_STOREDPROCEDURE" );
						ImageIcon icon = new ImageIcon(im);
						// Column 0 shows the size converted from KB to MB and passed through
						// get_precision with 3, beside the stored procedure icon. Column 3 keeps
						// the same size as a page count, which onOk hands to the VSO.
						JLabel tableSize = new JLabel(String.valueOf( Utility.get_precision(vso.KBToMB(size),3)) , icon, SwingConstants.CENTER  );
						vt.addElement(tableSize);
						vt.addElement(s);
						// Flag 0 lets the row buttons act on the new row; rows flagged 1 keep both
						// buttons disabled.
						vt.addElement(new Integer("0"));
						vt.addElement(String.valueOf(vso.KBToPage(size)));
						tableModel.addRow(vt);
						table.tableChanged(new TableModelEvent(tableModel));
					}
				}
				this.enableApplyButton(true);
			} else if (event.getSource() == jcbremove) {
				// Selection mode is single, so at most one index comes back and removing it cannot
				// shift another selected index.
				int selected[] = table.getSelectedRows();
				for (int i = 0; i < selected.length; i++) 
					tableModel.removeRow(selected[i]);
				table.tableChanged(new TableModelEvent(tableModel));
				// The removed row was the selection, so both row buttons stay off until another
				// row is chosen.
				jcbremove.setEnabled(false);
				jcbproperties.setEnabled(false);
				this.enableApplyButton(true);
			} else if (event.getSource() == jcbproperties) {
				int selected = table.getSelectedRow(); 
				if (selected == -1) 
					return; 
				// Column 1 holds the procedure name; text from an opening parenthesis on is cut
				// and the rest trimmed, so "proc (x)" becomes "proc" before the lookup.
				String name = (String)tableModel.getValueAt(selected, 1);
				//call properties
				int pos = name.indexOf("(");
				
				StoredProcedureBO spbo = null;
				if( pos >= 0 ){
					name = name.substring(0, pos).trim();
					spbo = (StoredProcedureBO) CV.getSelectedItemProperties(spsctrBO, name);
				}
				else{
					spbo = (StoredProcedureBO) CV.getSelectedItemProperties(spsctrBO, name);
				}
				
				// Nothing is opened when the lookup finds no matching item.
				if (spbo != null) 
					spbo.OnCommand(1101, spsctrBO);
			}
		}  catch (Exception e) {
			Utils.displayExceptions(e, parentDialog.getFrame()); 
		} 
	}

    public void onInitDialog()  {
        try {
			Vector  columnNames = new Vector() ;
			columnNames.addElement( MessageText.getString( "DISP_FREE_MB_TEXT" ) ) ;
			columnNames.addElement( MessageText.getString( "MSG_PROC_TYPE" ) ) ;

			Vector	data = vso.SegmentTableInit();
				
			// tableModel is created here, so every button handler needs onInitDialog to have run
			// first.
			tableModel = new JLabelTableModel( columnNames, data ) ;
			table = new JTable( tableModel ) ;

			table.setDefaultRenderer( (new JLabel ()).getClass() , new MyCellRenderer() ) ;
			jscrollp_1.getViewport().setView( table );
			 table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION ) ;

			dialogVector = vso.SegmentDialogInit();

			MouseAdapter	listMouseListener = new MouseAdapter() {
				public void mouseClicked( MouseEvent e ) {
					 
					try {
						// rows flagged with 1 in column 2 cannot be removed or edited
						int selectedRow = table.getSelectedRow();
						if (selectedRow == -1)
							return;
						if( ((Integer)tableModel.getValueAt(selectedRow,2)).intValue() == 1){
							
							jcbremove.setEnabled(false);
							jcbproperties.setEnabled(false);
						}
						else{
							jcbremove.setEnabled(true);
							jcbproperties.setEnabled(true);
						}

					} catch (Exception ex) {
						 Utils.displayExceptions( ex, new Frame() ) ;
					}
				}
			};
	
			table.addMouseListener( listMouseListener ) ;
	
			// The container is opened on the database found in the constructor, and the BO
			// wrapping it is built and opened after it.
			VSOBaseContainer container = new StoredProceduresCtrVSO(MessageText.getString("DNAME_STOREDPROCEDURE"), serv);
			container.open(0);

			spsctrBO = new StoredProceduresCtrBO(this.getParentDialog().getBOItem().getProvider(), this.getParentDialog().getBOItem().getParentContainer(), container);
			spsctrBO.Open(0);

			// remember the initial thresholds so onOk can work out what changed
			for(int i = 0; i < (tableModel.getData()).size(); i++){
				// Vector.clone copies the row's element list, so removing rows from the table
				// later leaves this snapshot unchanged.
				Vector v = (Vector)(tableModel.getRow(i)).clone();
				beforeset.addElement(v);
			}

			TableSelectionListener tablelistener = new TableSelectionListener(){
				public void deSelectAction(){
					jcbremove.setEnabled(false);
					jcbproperties.setEnabled(false);
				}
				public void selectAction(){
					// rows flagged with 1 in column 2 cannot be removed or edited
					int row = table.getSelectedRow();
					// A negative row, as when the selection is cleared, enables both buttons
					// instead of disabling them.
					boolean enable = row < 0 || ((Integer)tableModel.getValueAt(row,2)).intValue() != 1;
					jcbremove.setEnabled(enable);
					jcbproperties.setEnabled(enable);
				}
			};
			
			
			// Both buttons start disabled because no row is selected yet.
			jcbremove.setEnabled(false);
			jcbproperties.setEnabled(false);

			table.getSelectionModel().addListSelectionListener(tablelistener);
			 
			this.setInitOK( true ) ;
        }
        catch ( Exception e ) {
			// With this flag false, onOk returns true at once and applies nothing.
			this.setInitOK( false ) ;
            Utils.displayExceptions(e, new Frame());
        }
    }

	public boolean onOk() {
		if ( !getInitOK() ) return true ;			// exit if things did not initialize
		
		try {
			
			afterset = (Vector)(tableModel.getData()).clone();

			// drop thresholds that are no longer in the table
			for(int i = 0; i < beforeset.size(); i++){
				Vector v = (Vector)beforeset.elementAt(i);
				
				String s1 = (((JLabel)(v.elementAt(0)))).getText();

				String  s2 = ((String)v.elementAt(1));

				String threshold = ((String)v.elementAt(3));

				// A row counts as kept when some current row has the same column 0 text and
				// procedure name; the page count is not compared. Each old row with no match has
				// its page count dropped from the segment, and all drops run before any add.
				boolean exist = false;
				
				for(int j = 0; j < afterset.size(); j++){
					Vector v1 = (Vector)afterset.elementAt(j);
					String s3 = (((JLabel)(v1.elementAt(0)))).getText();

					String ls2 = ((String)v1.elementAt(1));
					if((ls2.compareTo(s2) == 0) && (s3.compareTo(s1) == 0)){
						exist = true;
					}
						
				}
				if(!exist)
					this.vso.dropThresholdFromSegment(threshold);
			
			}

			// add thresholds that are new in the table
			for( int i = 0; i < afterset.size(); i++){
				Vector v = (Vector)afterset.elementAt(i);
				
				String s1 = ((JLabel)(v.elementAt(0))).getText();

				String  s2 = ((String)v.elementAt(1));

				String threshold = ((String)v.elementAt(3));

				// The reverse check: a current row with no matching old row is added with its
				// procedure name and page count. Example: before holds (10.0, A) and the table
				// holds (10.0, A) and (20.0, B); nothing is dropped and only B is added.
				boolean exist = false;
				
				for(int j = 0; j < beforeset.size(); j++){
					Vector v1 = (Vector)beforeset.elementAt(j);
					String s3 = (((JLabel)(v1.elementAt(0)))).getText();

					String ls2 = ((String)v1.elementAt(1));
					if((s2.compareTo(ls2) == 0) && (s1.compareTo(s3) == 0))
						exist = true;
				}
				if(!exist)
					this.vso.addThresholdToSegment(s2, threshold);
			}

			// The applied rows become the new snapshot, so a second Apply with no edits drops and
			// adds nothing.
			beforeset.removeAllElements();

			for( int i = 0; i < afterset.size(); i++){
				Vector v1= (Vector)afterset.elementAt(i);
				beforeset.addElement(v1);
			}

			this.enableApplyButton(true);
			return true;
		} catch (Exception e) {
			Utils.displayExceptions(e, new Frame());
			return false;
		}
	}
}
