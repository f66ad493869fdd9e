/*
 * Modal two-page dialog that exports one object: a directory selection page followed by a status
 * page, both sharing one ExportModel. Closing the window, cancelling and finishing all dispose of
 * the dialog, and help opens a topic chosen from the model's export type.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.common.HelpHandler;
import com.sybase.jaguar.management.common.JBaseDialog;
import com.sybase.jaguar.management.common.WizardDialog;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import sybase.scp.ase.MessageText;

public class ExportWizard extends WizardDialog
{
	private ExportModel		_model;
	private HelpHandler		_helpHandler;
   
   	/**
   	 * Builds the wizard without a help handler, so showHelp does nothing.
   	 */
   	public ExportWizard(Frame frame,
						ExportModel model)
	{
		this(frame, model, null);
	}
   
   	public ExportWizard(Frame frame,
						ExportModel model,
						HelpHandler helpHandler)
	{
		super(frame, true);
		
		_model = model;
		_helpHandler = helpHandler;
		this.setTitle(MessageText.getString("etExportWizTitle"));
		// Fixed 500 by 400 size at the screen origin.
		this.setBounds(0, 0, 500, 400);
		
		// Order sets the page order: the status page, whose prepare starts the export, comes after
		// the file page has checked the target and connected.
		Vector panels = new Vector();
		panels.addElement(new ExportSelectFilePanel(this, model));
		panels.addElement(new ExportStatusPanel(this, model));
		
		super.setPanels(panels);
	
		this.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent evt)
			{
				ExportWizard.this.cancel();
			}
		});
	}
		  
	public void cancel()
	{
	  this.dispose();
	}
	
	public void finish()
	{
		this.dispose();
	}
	
	public void showHelp()
	{
		String helpId = "helpIndex";
		
		String exportType = _model.getExportType();
		if(exportType.equals("ear"))
			helpId = "helpEARExport";
		else if(exportType.equals("war"))
			helpId = "helpWARExport";
		else if(exportType.equals("jar"))
			helpId = "helpEJB11JarExport";
		else if(exportType.equals("client"))
			helpId = "helpClientJarExport";
		
		// Without a handler, help is a no-op.
		if(_helpHandler != null)
		   _helpHandler.showHelp(((JBaseDialog)this).getFrame(), helpId);
   }
   
}
