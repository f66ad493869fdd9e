/*
 * Provides a security property page for a remote server with three option checkboxes and a choice
 * of security model. The constructor binds the layout fields and hides the model C button. It then
 * has the VSO set its security and RPC properties, and OnInitDialog copies the VSO's flags into
 * the controls. _choiceBefore holds the model shown at load and _choiceAfter the one last clicked.
 * onOk compares the checkboxes and the model with the VSO and writes only what differs.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ReServerVSO;

class ReServerPropBOPage2 extends ASBOPageBase implements  ActionListener 
{
    private JCheckBox jcheckDisconnect;
    private JCheckBox jcheckEncrypt;
    private JCheckBox jcheckRead;

    private JRadioButton jradiobModelA;
    private JRadioButton jradiobModelB;
    private JRadioButton jradiobModelC;

    private JPanel       jpanel_2;

    /**
     * Model codes 1 to 3 are local values, used only to compare the clicked radio button with the
     * loaded one.
     */
    private int _choiceAfter = 0;
    private int _choiceBefore = 0;
    private int MODEL_A = 1;
    private int MODEL_B = 2;
    private int MODEL_C = 3;    
    
    private ReServerVSO vso;
   
    public ReServerPropBOPage2(BOTabDialogBase bod) throws Exception
    {
		super(bod, "prop.RemoteSvrPropGOPage2", MessageText.getString("MSG_SECURITY"));
		vso = (ReServerVSO)parentDialog.getVSO();
	
		jcheckDisconnect = (JCheckBox) getField( _jlayout, "jcheckDisconnect");
		jcheckEncrypt = (JCheckBox) getField( _jlayout, "jcheckb_1");
		jcheckRead = (JCheckBox) getField( _jlayout, "jcheckb_2");

	
		jradiobModelA = (JRadioButton) getField( _jlayout, "jradiobModelA");
		jradiobModelB = (JRadioButton) getField( _jlayout, "jradiobModelB");
		jradiobModelC = (JRadioButton) getField( _jlayout, "jradiobModelC");
		
		jpanel_2 = (JPanel) getField( _jlayout, "jpanel_2");
		
		// Model C's button is hidden, so only A or B can be clicked, although OnInitDialog can
		// still select C from the VSO.
		jradiobModelC.setVisible(false);

		jcheckDisconnect.addActionListener (this);
		jcheckEncrypt.addActionListener (this);
		jcheckRead.addActionListener (this);

		jradiobModelA.addActionListener(this);
		jradiobModelB.addActionListener(this);
		jradiobModelC.addActionListener(this);
		
		// These calls run before OnInitDialog reads the flags from the VSO.
		vso.setSecurityProperty();
		vso.setSecurityRPCProperty();
		
		OnInitDialog();
	  	
	  	enableApplyButton(false);	
 	}
 	
 	public void OnInitDialog()
 	{
 		jcheckDisconnect.setSelected(vso.UseTimeout());
 		jcheckEncrypt.setSelected(vso.UseEncrypt());
 		jcheckRead.setSelected(vso.UseReadOnly());

 		// Checks A, then B, then C; if the VSO reports none of them, model A is shown and recorded
 		// as the loaded choice.
 		if(vso.GetModelA())
 		{
 			jradiobModelA.setSelected(true);
 			_choiceBefore = MODEL_A;
 		}
 		else
 		{
 			if(vso.GetModelB())
 			{
 				jradiobModelB.setSelected(true);
 				_choiceBefore = MODEL_B;
 			}
 			else
 			{
 				if(vso.GetModelC())
 				{
 					jradiobModelC.setSelected(true);
 					_choiceBefore = MODEL_C;
 				}
 				else
 				{
 					jradiobModelA.setSelected(true);
 					_choiceBefore = MODEL_A;
 				}
 			}
 		}
		// Because both start equal, onOk leaves the model alone unless a radio button is clicked.
		_choiceAfter = _choiceBefore;
 	}
 	
	public void actionPerformed(ActionEvent e)
	{
		// Any click enables Apply, even one that restores the loaded value, and a click on a radio
		// button also records its model.
		shouldApplyOn();
		
		Object o = e.getSource();
		
		if(o == jradiobModelA)
			_choiceAfter = MODEL_A;
		else
		{
			if(o == jradiobModelB)
				_choiceAfter = MODEL_B;
			else
			{
				if(o == jradiobModelC)
					_choiceAfter = MODEL_C;
			}
		}		

	}
	
    public boolean onOk()
    {
		try
		{
			boolean flag1 = jcheckDisconnect.isSelected();
			boolean flag2 = jcheckEncrypt.isSelected();
			boolean flag3 = jcheckRead.isSelected();
			
		    // Each option is written only when its checkbox differs from the VSO's current value.
		    if( flag1 != vso.UseTimeout())
				vso.EnableTimeout(flag1);
				
		    if( flag2 != vso.UseEncrypt())
				vso.EnableEncrypt(flag2);
				
		    if( flag3 != vso.UseReadOnly())
				vso.EnableReadOnly(flag3);
				
			// Models A and B each pass their SQL from the VSO to SetSecurityModel, and the loaded
			// choice is then updated so that a later OK does not send it again.
			if( _choiceAfter != _choiceBefore)
			{
				if(_choiceAfter == MODEL_A)
					vso.SetSecurityModel(vso.sqlModelA());
				
				if(_choiceAfter == MODEL_B)
					vso.SetSecurityModel(vso.sqlModelB());
					
				_choiceBefore = _choiceAfter;
			}
		}
		catch( Exception e )
		{
	        	Utils.displayExceptions( e, new Frame() );
			return( false );
		}
		return( true );
	}
	
    public void shouldApplyOn()
    {
		// Enables Apply without comparing anything with the VSO.
		enableApplyButton(true);
    }
    
}
