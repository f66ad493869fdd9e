/*
 * Builds a modal wizard for deploying a file, with a file-selection page, a connection page added
 * only when the model says it runs standalone, and a status page, all sharing the same
 * DeployModel. Cancel, finish and closing the window all end in dispose. Help goes through an
 * optional HelpHandler, with the help key picked from the model's deploy type.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.common.HelpHandler;
import com.sybase.jaguar.management.common.JBaseDialog;
import com.sybase.jaguar.management.common.WizardDialog;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import sybase.scp.ase.MessageText;

public class DeployWizard extends WizardDialog
{
	private DeployModel _model;
	private HelpHandler _helpHandler;
	
	public DeployWizard(Frame frame, DeployModel model)
	{
		this(frame, model, null);
	}
	
	public DeployWizard(Frame frame, DeployModel model, HelpHandler hh)
	{
        super(frame, true);
		_model = model;
		_helpHandler = hh;
		setTitle(MessageText.getString("MSG_GENERAL"));
		setBounds(0,0,500,400);

		//
		// Setup the property pages.
		//
        Vector   panels = new Vector();
        panels.addElement(new DeploySelectFilePanel(this, model));
		// Standalone runs get three pages; otherwise the wizard has two and goes straight from
		// file selection to status.
		if(_model.getRunStandalone())
		{
			panels.addElement(new ConnectPanel(this, model));
		}
		panels.addElement(new DeployStatusPanel(this, model));
        setPanels(panels);

		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				cancel();
			}
		});

	}

	/*
	** Override Cancel
	**
	** Returns: none
	**
	*/
	public void cancel()
	{
		dispose();
	}

	/*
	** Override finish
	**
	** Returns: none
	**
	*/
	public void finish()
	{
		dispose();
	}

	public void showHelp()
	{
		String helpURL = "helpIndex";

		// Types other than ear, war and jar keep the helpIndex default, the same key the any
		// branch sets.
		String type = _model.getDeployType();
		if(type.equals("ear"))
		{
			helpURL = "helpEARDeploy";
		}
		else if(type.equals("war"))
		{
			helpURL = "helpWARDeploy";
		}
		else if(type.equals("jar"))
		{
			helpURL = "helpEJB11JarImport";
		}
		else if(type.equals("any"))
		{
			helpURL = "helpIndex";
		}

		if(_helpHandler != null)
		{
			_helpHandler.showHelp(getFrame(), helpURL);
		}
	}
}
