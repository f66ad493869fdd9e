/*
 * Second page of the dump device wizard, choosing a disk or tape device and, for tape, a capacity.
 * The radio buttons enable or disable the capacity field and refresh the button mask.
 * textValueChanged sets or clears bit 0x1000 by whether the capacity parses to at least 1.
 * onWizardNext writes the choice and the capacity into the shared DumpDeviceVSO.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DumpDeviceVSO;

class DumpDeviceWizBOPage2 extends ASBOPageBase
{
	private JRadioButton diskChk;
	private JRadioButton tapeChk;
	private JTextField capacityText;
	DumpDeviceVSO vso = (DumpDeviceVSO)(this.parentDialog.getVSO());

	public DumpDeviceWizBOPage2(BOTabDialogBase parent, Image iconImage) throws Exception
	{
		super(parent, "wiz.DumpDeviceWizGOPage2", iconImage, MessageText.getString("MSG_DUMP_DEVICE_WIZ_PAGE2"));
		diskChk = (JRadioButton)getField(_jlayout, "diskChk");
		tapeChk = (JRadioButton)getField(_jlayout, "tapeChk");
		capacityText = (JTextField)getField(_jlayout, "capacityText");
		capacityText.setDocument(new NumericsOnlyDocument(true, -2147483648, 2147483647));
		// The listener is added after setDocument because it attaches to the new document; one
		// added earlier would sit on the replaced one.
		capacityText.getDocument().addDocumentListener(this);

		// last page of wizard has finish button
		_btnLayoutBitMask |= 0x10000;
		_btnLayoutBitMask |= 0x1000;
		_btnLayoutBitMask |= 0x10;

		ButtonGroup group = new ButtonGroup();

		// The group makes the two buttons exclusive; disk starts selected with capacity disabled.
		group.add(diskChk);
		group.add(tapeChk);

		diskChk.setSelected(true);
		tapeChk.setSelected(false);

		capacityText.setEnabled(false);

		MessageText.setJComponent("DUMP_DEVICE_DISK_CHECK", diskChk);
		MessageText.setJComponent("DUMP_DEVICE_TAPE_CHECK", tapeChk);

		Utils.setComponentColors(new Object[]{diskChk,tapeChk,capacityText});

		diskChk.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
		  	{
				_btnLayoutBitMask |= 0x1000;
				capacityText.setEnabled(false);
				capacityText.setEditable(false);
				displayButtonLayout();
		  	}
		});

		tapeChk.addItemListener(new ItemListener()
		{
		  	public void itemStateChanged(ItemEvent e)
		  	{
				capacityText.setEnabled(true);
				// Starting at 1 gives the capacity a value that textValueChanged accepts.
				capacityText.setText("1");
				capacityText.setEditable(true);
				capacityText.requestFocus();
				_btnLayoutBitMask |= 0x1000;
				displayButtonLayout();
		  	}
		});
	}

	public void displayButtonLayout()
	{
		parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
	}

	public boolean onWizardNext()
	{
		try
		{
			vso.setDskSelected(diskChk.isSelected());
			//capacity
			if (tapeChk.isSelected())
			{
				vso.setCapacityText(capacityText.getText());
			}
			else
			{
				// Disk devices store the literal n/a instead of any typed capacity.
				vso.setCapacityText(new String("n/a"));
			}
		}
		catch (Exception e)
		{
			// show exception
			Utils.displayExceptions(e, getFrame());
			return false;
		}

		return true;
	}

    public void textValueChanged()
    {
   	     try
   	     {
            // For "5" the value 5 passes and the bit is set; "0" clears it, and empty or
            // unparsable text throws and also clears it.
            float f = Float.valueOf(capacityText.getText()).floatValue();

            if(f >= 1) _btnLayoutBitMask |= 0x1000;
            else 	 _btnLayoutBitMask &= ~0x1000;
        }
        catch(Exception nfe)
        {
            _btnLayoutBitMask &= ~0x1000;
        }

        parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
    }

}
