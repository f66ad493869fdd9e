/*
 * Runs the export off the event thread: it builds a packager on the model's repository, sends its
 * status output to the given status interface, and calls the export method for the model's export
 * type with the object name and full output file name. It reports the result by casting the status
 * handler to ExportStatusPanel, so the handler passed in must be that panel.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.importer.JStatusDialogInterface;
import com.sybase.jaguar.packager.JEarPackager;

import sybase.scp.ase.MessageText;

public class ExporterCallClass implements Runnable
{
	public ExporterCallClass(ExportModel model, JStatusDialogInterface sdi)
	{
		_model = model;
		_statusHandler = sdi;
	}
	
	public void run()
	{
		try
		{
			JEarPackager exporter = new JEarPackager(_model.getRepository());
			exporter.setStatusDialogInterface(_statusHandler);
						
			_statusHandler.setStatusMsg(MessageText.getString("etExporting")); //NOI18N
			String exportType = _model.getExportType();
			// An unknown export type exports nothing but still reports completion.
			if(exportType.equals("ear"))
				exporter.exportApplicationEar(_model.getObjectName(), _model.getFullFileName());
			else if(exportType.equals("war"))
				exporter.exportWar(_model.getObjectName(), _model.getFullFileName());
			else if(exportType.equals("jar"))
				exporter.exportEJBJar(_model.getObjectName(), _model.getFullFileName());
			else if(exportType.equals("client"))
				exporter.exportAppClient(_model.getObjectName(), _model.getFullFileName(), _model.getGenerateStubs());
			
			((ExportStatusPanel)_statusHandler).exportCompleted();
		}
		catch(Exception ex)
		{
			((ExportStatusPanel)_statusHandler).exportFailed(ex);
		}
	}
	
	private ExportModel _model;
	private JStatusDialogInterface _statusHandler;
}
