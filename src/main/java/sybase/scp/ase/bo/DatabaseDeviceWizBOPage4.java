/*
 * Summary page of the database-device wizard. onSetActive builds a text block from the name,
 * physical path, size and mirror path held in the DatabaseDeviceVSO and passes it to
 * setSummaryInfo.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseDeviceVSO;

/////////////////////////////////////////////////////////////////////////
/**
 * This is the fourth (last) page of the Database Device Wizard.
 */
/////////////////////////////////////////////////////////////////////////
class DatabaseDeviceWizBOPage4 extends SummaryWizBOPage
{
	/**
	 * Field initializer run after SummaryWizBOPage's constructor, so parentDialog must be set by
	 * then.
	 */
	DatabaseDeviceVSO vso = (DatabaseDeviceVSO)parentDialog.getVSO();
	/**
	 * Class Constructor
	 */
	public DatabaseDeviceWizBOPage4(BOTabDialogBase sheet, Image image) throws Exception
	{
		super(sheet, image);
	}

	public boolean onSetActive()
	{
		/****************************************************************************************
		*
		* Generate the text to be displayed
		*
		****************************************************************************************/

		StringBuffer sb = new StringBuffer();
	
		// Rebuilt from the VSO on every call, so it shows whatever the earlier pages last stored;
		// the size is labelled in pages because the size page stores a whole page count.
		sb.append(MessageText.getString("DISP_NAME_TEXT") + ": ");
		sb.append( vso.getDDName() + "\n\n");
		sb.append(MessageText.getString("MSG_PATH") + ": ");
		sb.append( vso.getDDPhysicalName() + "\n\n");
		sb.append(MessageText.getString("MSG_SIZE") + ": ");
		sb.append( vso.getDDSize() + " ");
		sb.append( MessageText.getString("MSG_PAGES") +"\n\n");
		sb.append(MessageText.getString("MSG_MIRROR_PATH") + ": ");
		sb.append( vso.getMirrorPath());

		String summaryInfo = new String (sb);
		
		/* Set the summary infomation */	
		this.setSummaryInfo(summaryInfo);
		
		return (true);
	}
}
