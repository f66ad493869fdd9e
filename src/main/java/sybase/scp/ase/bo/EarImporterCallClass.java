/*
 * Deploys an archive's EJB, web and application-client bundles through JEarImporter into the
 * model's repository. When the model's overwrite flag is off, each name that clashes with an
 * existing application, package or web application is put to the user in a DuplicateDialog, who
 * picks overwrite, rename or cancel. The outcome goes to the status handler as completion,
 * cancellation or failure.
 */
package sybase.scp.ase.bo;

import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sybase.jaguar.importer.JEarImporter;
import com.sybase.jaguar.importer.JStatusDialogInterface;

import java.awt.Frame;
import java.util.Enumeration;

import javax.swing.SwingUtilities;

import sybase.scp.ase.MessageText;

/**
 * Must run off the Swing event thread, because run() calls SwingUtilities.invokeAndWait, which
 * throws when called from that thread.
 */
public class EarImporterCallClass implements Runnable 
{
	private Frame _frame;
	private DeployModel _model;
	/**
	 * This must be a DeployStatusPanel, because run() casts it to report completion, cancellation
	 * and failure.
	 */
	private JStatusDialogInterface _statusHandler;

	public EarImporterCallClass(Frame frame, DeployModel model, 
								JStatusDialogInterface statusHandler)
	{
		_frame = frame;
		_model = model;
		_statusHandler = statusHandler;
	}
	
	public void run()
	{

		try
		{	
			JEarImporter importer = 
				new JEarImporter(_model.getRepository(), _model.getFileName());
			// The importer is always set to overwrite. The model's flag below only decides whether
			// name clashes are checked first.
			importer.setOverWrite(true);
			importer.setGenerateStubsAndSkels(_model.getGenerateStubsAndSkels());
			importer.setStatusDialogInterface(_statusHandler);
			
			_statusHandler.setStatusMsg(MessageText.getString("dtDeploying"));
			
			// With overwrite on, every bundle is deployed without any repository lookup.
			if (_model.getOverwrite())
			{
				if (importer.isApplication() || importer.isEJBJar())
				{
					Enumeration e = importer.getEJBBundleDescriptors();
					while (e.hasMoreElements() )
						importer.deployEJBBundle((EjbBundleDescriptor)e.nextElement());
					// EJB references are set only after all EJB bundles of the archive are
					// deployed.
					importer.setEjbReferences();
				}

				if (importer.isApplication() || importer.isWar())
				{
					Enumeration e = importer.getWebBundleDescriptors();
					while (e.hasMoreElements() )
						importer.deployWebAppBundle((WebBundleDescriptor)e.nextElement());
				}
					
				if (importer.isApplication() || importer.isApplicationClientJar())
				{
					Enumeration e = importer.getApplicationClientDescriptors();
				
					while (e.hasMoreElements() )
						importer.deployAppClient((ApplicationClientDescriptor)e.nextElement());
				}
			}
			else
			{
				// The application-name clash is checked only for a full application archive,
				// before any bundle is deployed.
				if (importer.isApplication())
				{
					String name = importer.getApplicationName();
		
					if ( _model.getRepository().getApplication(name) != null)
					{
						boolean done = false;
						
						// Each pass shows the dialog once. Any result that matches none of the
						// four options shows it again.
						while (!done)
						{
							final DuplicateDialog dialog = new DuplicateDialog(_frame,
								MessageText.getString("dtDuplicateObjectTitle"),
								new MessageText(MessageText.
									getString("dtDuplicateAppMsg"), name).toString(),
								MessageText.getString("dtOverwriteApp"),
								MessageText.getString("dtDeployAppWithAlternateName"), 
								"", name);

							// Blocks this thread until the dialog closes on the event thread. The
							// dialog is final so the inner Runnable can reach it.
							SwingUtilities.invokeAndWait(
								new Runnable()
								{
									public void run()
									{
										dialog.show(); 
									}
								});
							int result = dialog.getSelectedOption();
		
							// OVERWRITE_OPTION ends the loop and keeps the existing name.
							if (result == DuplicateDialog.OVERWRITE_OPTION)
							{
								done = true;
								break;
							}
							if (result == DuplicateDialog.ALTERNATE_NAME_OPTION)
							{
								String alternateName = dialog.getAlternateName();
								// For example, if "app1" exists and the user types the taken name
								// "app2", the next dialog asks about "app2". A free name such as
								// "app3" is set on the importer.
								if (_model.getRepository().getApplication(alternateName) == null) 
								{
									importer.setApplicationName(alternateName);
									done = true;
									break;
								}
								else
								{
									name = alternateName;
									continue;
								}
							}
							// CLOSED_OPTION and CANCEL_OPTION cancel. No deploymentCompleted call is
							// made.
							if (result == DuplicateDialog.CANCEL_OPTION || result == DuplicateDialog.CLOSED_OPTION)
							{
								((DeployStatusPanel)_statusHandler).deploymentCanceled();
								// Returning here skips all bundle deployment and the
								// deploymentCompleted call.
								return;
							}
						}
					}
				}

				// Without overwrite, each EJB bundle is checked against existing packages by its
				// own name before it is deployed.
				if (importer.isApplication() || importer.isEJBJar())
				{
					Enumeration e = importer.getEJBBundleDescriptors();
					
					while (e.hasMoreElements() )
					{
						EjbBundleDescriptor ejbDescriptor = 
							(EjbBundleDescriptor)e.nextElement();
						
						String name = importer.getName(ejbDescriptor);
		
						if (_model.getRepository().getPackage(name) != null)
						{
							boolean done = false;

							while (!done)
							{
								final DuplicateDialog dialog = new DuplicateDialog(_frame,
									MessageText.getString("dtDuplicateObjectTitle"),
									new MessageText(MessageText.
										getString("dtDuplicatePackageMsg"), name).toString(),
									MessageText.getString("dtOverwritePackage"),
									MessageText.getString("dtDeployPackageWithAlternateName"), 
									"", name);
				
								SwingUtilities.invokeAndWait(
									new Runnable()
									{
										public void run()
										{
											dialog.show(); 
										}
									});
								int result = dialog.getSelectedOption();
		
								if (result == DuplicateDialog.OVERWRITE_OPTION)
								{
									done = true;
									break;
								}
								if (result == DuplicateDialog.ALTERNATE_NAME_OPTION)
								{
									String alternateName = dialog.getAlternateName();
									if (_model.getRepository().getPackage(alternateName) == null) 
									{
										// The new name is attached to this descriptor only, so
										// other bundles keep their names.
										importer.setAlternateName(ejbDescriptor, alternateName);
										done = true;
										break;
									}
									else
									{
										name = alternateName;
										continue;
									}
								}
								if (result == DuplicateDialog.CANCEL_OPTION || result == DuplicateDialog.CLOSED_OPTION)
								{
									((DeployStatusPanel)_statusHandler).deploymentCanceled();
									// Bundles deployed earlier in this loop stay deployed after a
									// cancel.
									return;
								}
							}	
						}

						// Reached when there was no clash, or after the user chose overwrite or a
						// free alternate name.
						importer.deployEJBBundle(ejbDescriptor);
					}
					// Runs after the loop, so references cover every EJB bundle deployed.
					importer.setEjbReferences();
				}
		
				if (importer.isApplication() || importer.isWar())
				{
					Enumeration e = importer.getWebBundleDescriptors();
					
					while (e.hasMoreElements() )
					{
						WebBundleDescriptor webDescriptor = 
							(WebBundleDescriptor)e.nextElement();
						
						String name = importer.getName(webDescriptor);
		
						// Web bundles follow the same clash loop, checked against existing web
						// applications.
						if (_model.getRepository().getWebApplication(name) != null)
						{
							boolean done = false;
							
							while (!done)
							{
								final DuplicateDialog dialog = new DuplicateDialog(_frame,
									MessageText.getString("dtDuplicateObjectTitle"),
									new MessageText(MessageText.
									getString("dtDuplicateWebAppMsg"), name).toString(),
									MessageText.getString("dtOverwriteWebApp"),
									MessageText.getString("dtDeployWebAppWithAlternateName"), 
									"", name);
								
								SwingUtilities.invokeAndWait(
									new Runnable()
									{
										public void run()
										{
											dialog.show(); 
										}
									});
									
								int result = dialog.getSelectedOption();
		
								if (result == DuplicateDialog.OVERWRITE_OPTION)
								{
									done = true;
									break;
								}
								if (result == DuplicateDialog.ALTERNATE_NAME_OPTION)
								{
									String alternateName = dialog.getAlternateName();
									if (_model.getRepository().getWebApplication(alternateName) == null) 
									{
										importer.setAlternateName(webDescriptor, alternateName);
										done = true;
										break;
									}
									else
									{
										name = alternateName;
										continue;
									}
								}
								if (result == DuplicateDialog.CANCEL_OPTION || result == DuplicateDialog.CLOSED_OPTION)
								{
									((DeployStatusPanel)_statusHandler).deploymentCanceled();
									return;
								}
							}
						}

						// The web bundle is deployed under its own name or the alternate one
						// chosen above.
						importer.deployWebAppBundle(webDescriptor);
					}
				}

				// Application clients are deployed without any clash check.
				if (importer.isApplication() || importer.isApplicationClientJar())
				{
					Enumeration e1 = importer.getApplicationClientDescriptors();
					
					while (e1.hasMoreElements() )
						importer.deployAppClient((ApplicationClientDescriptor)e1.nextElement());
				}
			}

			((DeployStatusPanel)_statusHandler).deploymentCompleted();
		}

		catch (Exception ex)
		{
			((DeployStatusPanel)_statusHandler).deploymentFailed(ex);
		} 
		catch (Throwable ex)
		{
			((DeployStatusPanel)_statusHandler).deploymentFailed(ex);
		} 
	}
}
