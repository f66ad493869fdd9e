package sybase.scp.ase.bo;

import java.awt.Image;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DumpDeviceVSO;

/**
 *  The <code>DumpDeviceWizBOPage3</code> class is the final Business Object
 *  page of the Add Dump Device wizard. This page returns a summary of all
 *  configured parameters as results of the previous pages.
 */
class DumpDeviceWizBOPage3
    extends SummaryWizBOPage
{

    // The VSO associated with the parent Business Object dialog
    DumpDeviceVSO vso = ((DumpDeviceVSO)parentDialog.getVSO());


    /**
     *  Constructor.
     *
     *  @param boDialog BOTabDialogBase of which this page will be a member
     *  @param image Page image to be displayed in the wizard dialog
     */
    public DumpDeviceWizBOPage3(BOTabDialogBase boDialog, Image image)
        throws Exception
    {
        // The vso field initializer below runs only after this call returns, so the base
        // constructor must already have set parentDialog and its VSO.
        super(boDialog, image);
    }


    /*------------------------------------------------------------------------*
     *  This method overrides its respective method defined in the base
     *  class to perform processing specific to this page of the Add Dump
     *  Devices wizard Business Object.
     *------------------------------------------------------------------------*/


    /**
     *  Make this Business Object page active and show a summary of the
     *  values defined by the vso property.
     *
     *  @return a boolean indicating whether this page has been successfully made active
     */
    public boolean onSetActive()
    {
        // The summary is rebuilt on every activation, so going back and changing an earlier page
        // shows the new values here. The result is three "label: value" entries separated by blank
        // lines, for example "Name: d1\n\nPath: p\n\nCapacity: c". The labels come from the
        // message keys and the values from the VSO.
        StringBuffer summaryInfo = new StringBuffer();

        String dispNameText = MessageText.getString("DISP_NAME_TEXT");
        String patternText = MessageText.getString("MSG_PATH");
        String capacityText = MessageText.getString("MSG_CAPACITY");


        summaryInfo.append(dispNameText);
        summaryInfo.append(": ");
        summaryInfo.append(vso.getDumpDeviceName());
        summaryInfo.append("\n\n");
        summaryInfo.append(patternText);
        summaryInfo.append(": ");
        summaryInfo.append(vso.getPath());
        summaryInfo.append("\n\n");
        summaryInfo.append(capacityText);
        summaryInfo.append(": ");
        summaryInfo.append(vso.getCapacityText());

        setSummaryInfo(summaryInfo.toString());

        // Activation never fails here; there is nothing to validate on a summary page.
        return true;
    }
}
