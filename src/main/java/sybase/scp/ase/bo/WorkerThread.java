package sybase.scp.ase.bo;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JOptionPane;

import sybase.scp.ase.MessageText;

/**
 * Runs an external command and waits for it to exit, draining its output so the child cannot
 * block.
 */
class WorkerThread extends Thread
{
	String _processName;

	WorkerThread(String proc)
	{
		_processName = proc;

		// A daemon thread, so waiting on the child does not keep the JVM alive.
		setDaemon(true);
	}

	/**
	 * Returns the exit code. Lines read are kept only until the next read, so the output is
	 * drained but not used.
	 */
	private int handleResults(Process proc) throws Exception
	{
		int rc = -1;

		/* Must handle input and error streams of spawned process, to prevent
		** buffer overflow and subsequent lockup.
		*/

		InputStream is = proc.getInputStream();
		InputStream es = proc.getErrorStream();
		InputStreamReader isr = new InputStreamReader (is);
		InputStreamReader esr = new InputStreamReader (es);
		BufferedReader br = new BufferedReader(isr);
		BufferedReader er = new BufferedReader(esr);
		String l = null;
		String e = null;

		/* This is the main loop for process status checking. Twice
		** a second, the input and error streams of the spawned process
		** are read and the state of the process is checked.
		*/

		while (true)
		{
			if (br.ready())
			{
				l = br.readLine();
				continue;
			}

			if (er.ready())
			{
				e = er.readLine();
				continue;
			}

			/* Check the process status. If an IllegalThreadStateException
			** is received, the process is still active and the loop is re-
			** executed.
			** If no exception is received, its return value is sent as the
			** overall status. 0 for success, nonzero for failure. 
			*/

			try
			{
				rc = proc.exitValue();
				br.close();
				er.close();
				return rc;
			}
			catch (IllegalThreadStateException ise)
			{
				try
				{
					// An interrupt is ignored, and polling continues until the process exits.
					Thread.currentThread().sleep (500);
				}
				catch (InterruptedException ie)
				{
				}		
			}
		}
	}

	public void run()
	{ 
		Runtime rt = Runtime.getRuntime();

		try			
		{
			/* Strip application explicitly and process process arguments
			** by executing with array of strings as parameters to call.
			*/

			Vector parms = new Vector();
			// Splits on whitespace only, so "app a b" becomes ["app", "a", "b"] and quoted
			// arguments are split too. An empty command makes exec throw.
			StringTokenizer st = new StringTokenizer(_processName);
			while (st.hasMoreTokens())
				parms.addElement(new String(st.nextToken()));
			String[] finalParms = new String[parms.size()];
			for (int i=0; i<parms.size(); i++)
				finalParms[i] = (String)parms.elementAt(i);

			/* Echo execution command. */

			String s = new String("");
			for (int i=0; i<finalParms.length; i++)
				s = s + finalParms[i] + " ";

			System.out.println(s);

			/* Execute the command and handle the results appropriately. */

			Process p = rt.exec(finalParms);
			int rc = handleResults(p);
		}
		catch (Exception e)
		{
			// Only exceptions reach here. A non-zero exit code shows no dialog.
			String str = MessageText.toString(e);
			javax.swing.JOptionPane.showMessageDialog(new Frame(),
				MessageText.getString("ERR_EXECUTING_EXTERNAL_APPLICATION"),
				MessageText.getString("ERR_EXECUTING_EXTERNAL_APPLICATION"),
				javax.swing.JOptionPane.ERROR_MESSAGE);
		}
	}
}
