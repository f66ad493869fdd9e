// Stand-in for the host console's server-object event listener (sybase.scf.so.SOEventListener).
package sybase.scf.so;

public interface SOEventListener {
    void onNotifySOEvent(SOEvent e);
}
