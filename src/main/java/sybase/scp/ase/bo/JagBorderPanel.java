/*
 * Panel that draws an etched border when built from a number alone, and a titled border showing
 * the given string otherwise.
 */
package sybase.scp.ase.bo;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

//
// Panel with an etched or titled border; the alignment and
// bevel arguments are accepted but ignored.
//
public class JagBorderPanel extends JPanel 
{
      /**
       * All four constants equal 0, and no constructor reads its int arguments, so whichever one
       * is passed gives the same border.
       */
      static final public int ALIGN_LEFT   = 0;
      static final public int BEVEL_RAISED = 0;
      static final public int BEVEL_LOWERED   = 0;
      static final public int BEVEL_NONE   = 0;

      public JagBorderPanel(int i) 
      { 
	   javax.swing.border.Border border = 
              BorderFactory.createEtchedBorder();
           setBorder( border );
      }

      public JagBorderPanel( String aString ) { 
	   javax.swing.border.Border border = 
              BorderFactory.createTitledBorder( aString );
           setBorder( border );
      } 

      public JagBorderPanel( String aString,int i ) { 
	   javax.swing.border.Border border = 
              BorderFactory.createTitledBorder( aString );
           setBorder( border );
      } 

      public JagBorderPanel( String aString,int i,int j ) { 
	   javax.swing.border.Border border = 
              BorderFactory.createTitledBorder( aString );
           setBorder( border );
      } 

      /**
       * Accepts a padding value and does nothing with it, so callers can set it without any effect
       * on layout.
       */
      public void setIPadSides( int i ) {} 
}
