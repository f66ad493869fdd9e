package sybase.scp.ase.util;

import java.awt.event.KeyEvent;

import javax.swing.JList;
import javax.swing.ListModel;

public class AutoSelectList extends JList implements Runnable {

    ListModel _model;
    String _typedSoFar = "";
    int _ticksWithoutActivity;
    Thread _thread;
    private boolean threadSuspended;
    private final Object _typedLock = new Object();

    public AutoSelectList ( ListModel model ) {
        super(model);
        _model = model;
        // The timer thread loops forever for the life of the list.
        _thread = new Thread(this);
        _thread.setDaemon(true);
        _thread.start();
	// threadSuspended starts false, so this flip leaves it true. After its first half-second
	// sleep, the timer then waits until startList clears it.
	synchronized (this) {
           threadSuspended = !threadSuspended;
           if (!threadSuspended)
               notify();
        }
    }

    private void handleKey ( KeyEvent e ) {
        // Only key-typed events carry VK_UNDEFINED, so pressed and released events are skipped
        // here.
        if ( e.getKeyCode() != KeyEvent.VK_UNDEFINED ) {
            return;
        }
        char c = e.getKeyChar();
        if ( e.getKeyChar() == KeyEvent.CHAR_UNDEFINED) {
            return;
        }
        synchronized ( _typedLock ) {
            _ticksWithoutActivity = 0;
            // Keys build up a prefix. The first element whose toString starts with it,
            // case-sensitively, gets selected, and no match leaves the selection as it was.
            _typedSoFar = _typedSoFar + c;
            for ( int i = 0; i < _model.getSize(); i++ ) {
                String element = _model.getElementAt( i ).toString();
                if ( element.indexOf( _typedSoFar ) == 0 ) {
                    ensureIndexIsVisible( i );
                    setSelectedIndex( i );
                    break;
                }
            }
        }
    }

    protected void processKeyEvent ( KeyEvent e ) {
        handleKey( e );
        // The list's normal key handling still runs after the prefix search.
        super.processKeyEvent( e );
    }

    public void run () {
        while ( true ) {
            try {
                // 500 is 1/2 a second in milliseconds
                Thread.sleep( 500 );
		synchronized (this) {
		   while (threadSuspended)
		       wait();
		   }
            }
            catch ( InterruptedException e ) {}
            // Each pass is one 500 ms tick. Two ticks without typing, about one second, empty the
            // prefix; handleKey sets the count back to 0.
            synchronized ( _typedLock ) {
                // tick it
                _ticksWithoutActivity++;
                // 2 is "Number of 1/2 seconds it takes for it to time out"
                // gives 1 second
                if ( _ticksWithoutActivity == 2) {
                    _typedSoFar = "";
                }
            }
       }
    }
    
    /**
     * Clears the suspended flag and wakes the timer; stopList sets the flag again.
     */
    public synchronized void startList() {
      threadSuspended = false;
      notify();
    }
    
    public synchronized void stopList() {
      threadSuspended = true;
    }
}
