/*
 * Lets the user view and change which cache the database's transaction log is bound to and its log
 * I/O size. onInitDialog fills the log list, then runs initBinayCombo, then initLogIOSize, which
 * reads the binding index the former stored. Both initial indices are kept so onOk writes back
 * only the values the user changed; any action on the binding combo enables Apply.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;

class DatabasePropBOPage4
                        extends ASBOPageBase
						implements ActionListener{
							
	private JComboBox jcomboBinding;
	private JComboBox jcombologio;
	private JLabel jOwner;
	/**
	 * Indices selected at load time; onOk compares the current selections against them.
	 */
	int indexbind,indexlogiosize;
	
	private DatabaseVSO vso=(DatabaseVSO)parentDialog.getVSO();
	
	public DatabasePropBOPage4(BOTabDialogBase parent)
			throws  SQLException,SCException {
			
			super(parent, "prop.DBPropGOPage4",MessageText.getString("MSG_TRANSACTION_LOG"));
	
			jcomboBinding= (JComboBox)getField(_jlayout, "jcomboBinding");
			jcombologio= (JComboBox)getField(_jlayout, "jcombologio");
			jOwner= (JLabel)getField(_jlayout, "jOwner");
			
			jcomboBinding.addActionListener(this);
			jcomboBinding.setRenderer(new MyCellRenderer());
			
			// The label shows the last-chance threshold text taken from the VSO.
			jOwner.setText(vso.GetLastChanceThreshold());
	}
	
	public void actionPerformed(ActionEvent e){
		enableApplyButton(true);
	}// actionPerformed
	
	public void initBinayCombo(){
		// The listener is removed while filling so addItem and setSelectedIndex do not enable
		// Apply; it is restored at the end.
		jcomboBinding.removeActionListener(this);
		String listtemp[]= vso.getVectorToArray(vso.getlogCacheList());
		
		ImageIcon logo = new ImageIcon(MessageText.getImage(new Frame(),"IMG_CACHE") );
			String stemp=MessageText.getString("MSG_NONE");
			JLabel temp_none_label= new JLabel(stemp, logo,JLabel.CENTER);
			// Index 0 is always the none entry, so cache names start at index 1.
			jcomboBinding.addItem(temp_none_label );

		for(int i=0;i<listtemp.length;i++)
		{
			temp_none_label= new JLabel(listtemp[i],logo,JLabel.CENTER);
			jcomboBinding.addItem(temp_none_label);
		}
		String cacheName=vso.GetLogCache();
		
		// getOrigSelection locates the current cache among the combo entries; this index becomes
		// the baseline onOk compares with.
		indexbind= vso.getOrigSelection(cacheName,jcomboBinding);
		jcomboBinding.setSelectedIndex( indexbind);
		jcomboBinding.addActionListener(this);
		}
		
	public void initLogIOSize(){
		String originalSize=vso.getLogIOSize();
		
		// With index 0 (no cache) the combo holds only the current size; a lone item added to an
		// empty JComboBox is selected and indexlogiosize stays at its default 0, so onOk sees no
		// change.
		if( indexbind !=0)
				{				
				String[] temp_poollist=vso.getVectorToArray(vso.getpoolList());
									
				for(int i=0;i<temp_poollist.length;i++)
				jcombologio.addItem(temp_poollist[i]);
				
				indexlogiosize= vso.getOrigSelection(originalSize,jcombologio);
				jcombologio.setSelectedIndex(indexlogiosize);
				
				}
			else
				jcombologio.addItem(originalSize);
			
		
		
	}
	public void onInitDialog(){
		try{
			vso.FillLogList();  //only the Log Segment

			initBinayCombo();										
			initLogIOSize();
			
				
				setInitOK(true);
			return;
		}catch(SQLException e)
		{
			Utils.displayExceptions(e,new Frame());
					
		}
				
		setInitOK(false);
		return;
		
	} // end of onInitDialog

	public boolean onOk()
	{
		// If initialization failed, nothing is written and true is still returned.
		if(!getInitOK())
			return true;
		
		try
		{
			if(indexbind!=jcomboBinding.getSelectedIndex())
//				 create cachebinding  block
			{
				// Items are JLabels, so the cache name is read from the label text.
				String textCache=((JLabel)jcomboBinding.getSelectedItem()).getText();
				vso.SetLogCache(textCache);
			}
			if(indexlogiosize != jcombologio.getSelectedIndex())
			{
				String lastChoice=(String )jcombologio.getSelectedItem();
				
				vso.SetLogIOSize(lastChoice);
	
			}
			
			return true;
		}
		catch(SQLException e)
			{
				Utils.displayExceptions(e, new Frame());
			}
			catch (Exception e)
			{
				LogFile.println(MessageText.toString(e), 2);
			};
		// Reached only after an exception; false reports that OK did not complete.
		return false;
	}// end if onOk()
	
	
} // end of class
