package sybase.vm;

import sybase.vm.debug.Source;
import sybase.vm.debugapi.DebugMessages;

/**
* The main "application" which creates a Source form and initiates debugging.
*/

class Debug
{
	public Debug()
	{
	}

	/**
	* The main entrypoint
	*/

	public static void main(String args[])
	{
		// The three phases run in order, on the same instance and with the same args.
		Debug inst = new Debug();
		inst.StartApp(args);
		// The forms lock themselves while they work with AWT, so they are driven from the event
		// thread, as their listeners are; from another thread they deadlock with AWT's focus
		// handling.
		try {
			java.awt.EventQueue.invokeAndWait(() -> inst.RunApp(args));
		} catch (Exception e) {
			e.printStackTrace();
		}
		inst.EndApp(args);
	}

	/**
	* "Create" an application.
	* If you extend this class, you can override this method to do some
	* debugger initialization prior to starting the debugger itself. 
	*/

	public void StartApp(String args[])
	{
	}

	/**
	* Run the application. 
	* Generally this method does not need to be overridden.  The default
	* implementation initializes the debugger messages, then calls
	* CreateMainForm to obtain the main (first) form.  It tells that form
	* about any command line args.  Then it calls StartDebugging to fire up
	* the debugging engine.
	*/

	public void RunApp(String args[])
	{
		// Messages are initialized before the main form is created.
		DebugMessages.initialize();

		Source f = CreateMainForm();
		f.SetArgs(args);
		f.StartDebugging();
	}

	/**
	* "Destroy" an application.
	* If you extend this class, you can override this method to do some
	* special termination processing.
	*/

	public void EndApp(String args[])
	{
	}

	/**
	* Create the main form.
	* If you extend this class, you can override this method to create your
	* own form instead of the default Source form. 
	*/

	public Source CreateMainForm()
	{
		Source f = new Source();
		f.setMainForm(true);
		try {
			// A failure in create() is passed on to the caller.
			f.create();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return f;
	}

}
