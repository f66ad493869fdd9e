/*
 * Provides a general property page for a remote server that edits its network name and server
 * class. The constructor loads the layout fields, fills them from the dialog's ReServerVSO, and
 * fills the class combo with one icon label per class name. It then preselects the current class
 * and disables Apply. Edits to either field run shouldApplyOn, which enables Apply only when a
 * value differs from the VSO, and onOk writes back only what changed.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ReServerVSO;

class ReServerPropBOPage1 extends ASBOPageBase implements  ActionListener 
{
    private JLabel jServerName;
    private JLabel jlabelType;
    private JTextField jtextnetworkname;
    private JComboBox jcomboServerClass;
    private ReServerVSO vso;
   
    public ReServerPropBOPage1(BOTabDialogBase bod) throws Exception
    {
		super(bod, "prop.RemoteSvrPropGOPage1", MessageText.getString("MSG_GENERAL"));
		vso = (ReServerVSO)parentDialog.getVSO();
	
		jServerName = (JLabel) getField( _jlayout, "jServerName");
		jtextnetworkname = (JTextField) getField( _jlayout, "jtextnetworkname");
		jcomboServerClass = (JComboBox) getField( _jlayout, "jcomboServerClass");
	
		jServerName.setText(vso.getReServerName());
		jtextnetworkname.setText(vso.getNetworkName());
		
		jcomboServerClass.setRenderer(new MyCellRenderer());
		
		// The listeners are attached before the combo is filled and its selection set, so those
		// steps can fire actionPerformed; the enableApplyButton(false) at the end resets Apply
		// afterward.
		jtextnetworkname.getDocument().addDocumentListener(this);
		jcomboServerClass.addActionListener (this);
	
		setClassNameList();
		// The preselected index comes from getOrigSelection, given the VSO's current class name
		// and the filled combo.
		int index = vso.getOrigSelection(vso.getClassName(), jcomboServerClass);
		jcomboServerClass.setSelectedIndex(index);
	  	
	  	enableApplyButton(false);	
 	}

	public void actionPerformed(ActionEvent e)
	{
		shouldApplyOn();
	}
	
    public boolean onOk()
    {
		try
		{
		    // The network name is changed through the VSO first and stored only after that, so if
		    // the change throws, the stored value stays as it was.
		    if(vso.getNetworkName().compareTo(jtextnetworkname.getText()) != 0)
	    	{
			vso.ChangeNetworkName(jtextnetworkname.getText());
			vso.setNetworkName(jtextnetworkname.getText());
	    	}
	    	
	    	String str = ((JLabel)(jcomboServerClass.getSelectedItem())).getText();
	    	if(vso.getClassName().compareTo(str) != 0)
	    	{
			// A class change calls AddRemoteServer with the server name, the network name from the
			// text field and the new class, then records the class.
			vso.AddRemoteServer(vso.getReServerName(), jtextnetworkname.getText(), str);
			vso.setClassName(str);
	    	}
		}
		catch( Exception e )
		{
	        	Utils.displayExceptions( e, new Frame() );
			return( false );
		}
		return( true );
	}
	
	public void setClassNameList() throws Exception
	{
		Image pixImage = MessageText.getImage( new Frame(), "IMG_ADAPTIVE_PROVIDER" );
		ImageIcon pixIcon = new ImageIcon( pixImage );
		JLabel jLabel = null;
		
		String s[] = ((ReServerVSO)(parentDialog.getVSO())).getClassNameList();
		
		for(int i=0; i<s.length; ++i)
		{
			// The combo items are JLabels, so code that reads the selection casts it to JLabel and
			// uses getText.
			jLabel = new JLabel(s[i] ,pixIcon, SwingConstants.CENTER);
			jcomboServerClass.addItem(jLabel);
		}	
	}
	
    public void shouldApplyOn()
    {
		// Apply is turned off first and turned back on only if the class or the network name
		// differs from the VSO. For example, typing a new name and then restoring the original
		// leaves it off.
		enableApplyButton(false);
		
		if(   ((JLabel)(jcomboServerClass.getSelectedItem())).getText().compareTo(vso.getClassName()) != 0)
		{
		 	enableApplyButton(true);
		 	return;
		}
		if(   jtextnetworkname.getText().compareTo( vso.getNetworkName() ) != 0)
		{
		 	enableApplyButton(true);
		 	return;
		}
    }
    
    public void  textValueChanged()
    {
		shouldApplyOn();
    }
}
