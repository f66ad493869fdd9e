package sybase.scp.ase.bo;

/**
 * Receives reports from a long running task about its start, completion, failure, status text,
 * progress value and console messages.
 */
public interface StatusHandler {

        /**
        Called at the beginning of a long running task.
    **/
    public void taskStarted();





        /**
        Called at the end of a long running task.
    **/
    public void taskCompleted();





        /**
        Sets the string value of the status message.
        @param message A String describing the status of the task.
    **/
    public void setStatusMessage(String message);





        /**
        Sets the value of the progress bar.
        @param intValue Numeric value for the progress bar.
    **/
    public void setProgressBarValue(int intValue);





        /**
        Adds a string to the console.
    **/
    public void addConsoleMessage(String message);





        /**
        Handles situations in which an exception is thrown.
    **/
    public void taskFailed(Exception ex);




    
}
