// Stand-in for the UI library's jclass.bwt.JCActionListener: receives JCActionEvents.
package jclass.bwt;

public interface JCActionListener
{
    void actionPerformed(JCActionEvent e);
}
