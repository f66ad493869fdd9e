/*
 * Runs an external script on its own thread and reports the outcome to a client callback. run
 * builds a command from the script path and arguments, starts the process, waits for it to exit
 * and then calls scriptCompleted; any exception goes to scriptFailed instead. A static flag shows
 * whether a run is in progress.
 */
package sybase.scp.ase.bo;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CallScript implements Runnable {
    private ScriptClient   _client;
    private String         _fileName;
    private String[]       _args;
    /**
     * Static, so all instances share one flag; it is true from the start of run until its finally
     * block.
     */
    static private boolean _isActive = false;

    public CallScript(ScriptClient client, String fileName, String[] args) {
        _client    = client;
        _fileName  = fileName;
        _args      = args;
    }

    static public String formatScriptNameForPlatform(String name) {
        // Matches any os.name starting with W, so "backup" becomes "backup.bat" on Windows and
        // "backup.sh" elsewhere.
        if(System.getProperty("os.name").startsWith("W", 0)) {
            return (name + ".bat");
        }
        else {
            return (name + ".sh");
        }
    }

    static public boolean isActive() {return _isActive;}

    public void run() {
        setActive(true);
        String procString = "";
        // A .bat path is prefixed with "cmd.exe /C ", and on Windows the path itself is wrapped in
        // double quotes.
        if(_fileName.endsWith(".bat")) {
            procString = "cmd.exe /C ";
        }
        if(System.getProperty("os.name").startsWith("Windows", 0))
            procString = procString + "\"" + _fileName + "\"";
        else
            procString = procString + _fileName;

        Process process = null;
        try {
            // The whole command string goes in slot 0 and the arguments follow, so two arguments
            // give an array of length 3.
            String[]  runRef = new String[1 + _args.length];
                    runRef[0] = procString;
                    for(int i=0; i<_args.length; i++)
                        runRef[i+1] = _args[i];
            String prompt = new String("");
            for(int i=0; i<runRef.length; i++)
                prompt = prompt + runRef[i] + " ";
            System.out.println(prompt);
            process = new ProcessBuilder(runRef).redirectErrorStream(true).start();
            InputStream       is  = process.getInputStream();
            BufferedReader    inputBR = new BufferedReader(new InputStreamReader(is));
            String line = null;
            // Standard error is merged into standard output, which is read to end of stream and
            // discarded. Completion is reported once the stream ends and the process exits, and the
            // exit code is not checked.
            while ((line = inputBR.readLine()) != null) { /* do nothing */ }
            inputBR.close();
            process.waitFor();
            _client.scriptCompleted(this);
        }
        catch(Exception ex) {
            _client.scriptFailed(this, ex);
        }
        finally {
            // The process is destroyed and the flag cleared whether the run succeeded or failed.
            if(process != null)
                process.destroy();
            setActive(false);
        }
    }

    synchronized private void setActive(boolean isActive) {_isActive = isActive;}
}
