// Stand-in for the host console's table look (sybase.scf.jviewer.SybaseBasicTableUI).
package sybase.scf.jviewer;

import javax.swing.plaf.basic.BasicTableUI;

public class SybaseBasicTableUI extends BasicTableUI {
}
