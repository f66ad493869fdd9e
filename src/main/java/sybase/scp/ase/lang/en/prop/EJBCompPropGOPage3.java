/*
 * Builds a fixed-layout Swing property page of four labelled combo boxes, a fifth label and a
 * scroll pane, all placed by absolute bounds. The constructor runs create(), which runs
 * createTheForm(): it sets the font, adds the children, then converts each position given in
 * dialog units to pixels through DUPositionComponent and DURectangle. The pixel scale comes from
 * the page's current font, so the font must be set before any positioning. destroy() tears the
 * page down and, when setMainForm(true) was called earlier, also ends the process.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class EJBCompPropGOPage3 extends GOJPage
{

  /**
   * Read by destroy(): when true, closing this page ends the whole process instead of just
   * releasing the component.
   */
  protected boolean __mainForm = false;

  // Control Declarations
  public JLabel jlabel_1 = new JLabel();
  /**
   * No items are added to any of the combo boxes here; they start empty.
   */
  public JComboBox jcombo_runAsMode = new JComboBox();
  public JLabel jlabel_2 = new JLabel();
  public JComboBox jcombo_runAsIdentity = new JComboBox();
  public JLabel jlabel_3 = new JLabel();
  public JComboBox jcombo_mappedToJaguarIdentity = new JComboBox();
  public JLabel jlabel_4 = new JLabel();
  public JComboBox jcombo_mappingOnPackage = new JComboBox();
  public JLabel jlabel_5 = new JLabel();
  public JScrollPane jscroll = new JScrollPane();


  //=========================================================================
  //     Constructors
  //=========================================================================
  public EJBCompPropGOPage3()
  {
    // Exceptions from building the form are printed and swallowed, so the constructor always
    // returns, possibly with a partly built page.
    try
    {
      this.create();
    }
    catch(Exception e)
    {
      System.err.println(e.toString() + " " + e.getMessage());
    }

  }

  //-----------------------------------------------------------------------------------    
  public void DUPositionComponent(Component component, int left, int top, int width, int height, Insets extents)
  {
     // Bounds for this page itself are not shifted by the insets, since they already describe its
     // own border; each child is moved right and down by the left and top inset so it sits inside
     // that border.
     Rectangle rect = DURectangle(left, top, width, height);
     if (component != this)
     {
        if (extents != null )
        {
           // Null extents means no offset, and the rectangle is used as computed.
           rect.x += extents.left;
           rect.y += extents.top;
        }
     }
     component.setBounds(rect);
  }

  //-----------------------------------------------------------------------------------    
  // Converts dialog units to pixels, based on the average character size of the current font.
  public Rectangle DURectangle(int left, int top, int width, int height)
  {
     // The average character width is the pixel width of these 52 letters divided by 52.
     String FONT_TEST_STRING = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
     FontMetrics fm = getFontMetrics(getFont());
     // The division is between ints, so the average is truncated before becoming a double; with no
     // font metrics both scales are 0 and every rectangle collapses to zero size at the origin.
     double avg = fm != null ? (fm.stringWidth(FONT_TEST_STRING)/FONT_TEST_STRING.length()) : 0;
     double height2 = fm != null ? (fm.getHeight()/2.0) : 0;
     // One horizontal unit is a quarter of the average character width, and one vertical unit is a
     // quarter of half the font height. For example, with a 364-pixel test string (average 7) and
     // a 15-pixel line height (half is 7.5), the rectangle (133,29,96,14) becomes x 233, y
     // round(54.375)=54, width 168, height round(26.25)=26.
     return new Rectangle((int)Math.round( (avg * left)/4.0 ), (int)Math.round ((height2 * top)/4.0 ),
                          (int)Math.round( (avg * width)/4.0), (int)Math.round ( (height2*height)/4.0 ));
  }

  //=========================================================================
  //     Create methods
  //=========================================================================
  public boolean create() throws Exception
  {
    // Steps are chained with &&, so any step added later is skipped once an earlier one returns
    // false; createTheForm currently always returns true.
    boolean allSuccess = true;

    allSuccess = allSuccess && createTheForm();

    return allSuccess;
  }

  //=========================================================================
  //      Create the Form
  //=========================================================================

  private boolean createTheForm() throws Exception
  {
      //---------------------------------------------------------------------
      //
      //  Default Stuff
      //
      //----------------------------------------------------------------------
     Font defaultFont = new Font("Dialog",Font.PLAIN,12);    // Set a default font
     // This must come before any DUPositionComponent call, because DURectangle measures the page's
     // current font to scale every position.
     setFont(defaultFont);
     
     boolean allSuccess = true;
     // Insets.clone gives a separate copy, and that copy is the offset used for all children.
     Insets extents = (Insets)getInsets().clone();

      setBackground(Color.lightGray);
      setForeground(Color.black);
      // With no layout manager, children keep only the bounds set below; a child never positioned
      // would stay zero-sized and invisible.
      setLayout(null);
      // Add order sets the children's z-order, with earlier components painted on top where bounds
      // overlap.
      add(jlabel_1);
      add(jcombo_runAsMode);
      add(jlabel_2);
      add(jcombo_runAsIdentity);
      add(jlabel_3);
      add(jcombo_mappedToJaguarIdentity);
      add(jlabel_4);
      add(jcombo_mappingOnPackage);
      add(jlabel_5);
      add(jscroll);
      
    
      //----------------------------------------------------------------------------------------
      //
      //  Put the objects in place, derived from the positions and sizes
      //  in the screen layout definition
      //
      //----------------------------------------------------------------------------------------

      //------ Screen Object(1) ------
      DUPositionComponent(this,0,0,229,219,extents);
           
      // Each control is set up in its own try block, so a failure on one is printed and the rest
      // are still placed; allSuccess is not changed by these failures.
      try
      {
        // Labels sit in a left column at x 5 dialog units, and rows are 24 units apart (5, 29, 53,
        // 77, 101).
        DUPositionComponent(jlabel_1,5,5,96,14,extents);
        jlabel_1.setText("Run as Mode");
        // The numbers are SwingConstants values: 0 is CENTER and 2 is LEFT, so text is centred
        // vertically and left-aligned; text position 4 is RIGHT, which places the text to the
        // right of any icon.
        jlabel_1.setVerticalAlignment(0);
        jlabel_1.setHorizontalAlignment(2);
        jlabel_1.setVerticalTextPosition(0);
        jlabel_1.setHorizontalTextPosition(4);
        jlabel_1.setOpaque(false);
        jlabel_1.setFont(defaultFont);
        jlabel_1.setBackground(new Color(204, 204, 204));
        jlabel_1.setForeground(Color.black);
        jlabel_1.setEnabled(true);
        jlabel_1.setVisible(true);
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }

      try
      {  
        // Each combo box sits in a right column at x 133 on the same row as its label, and is 96
        // units wide, so it ends at 229, the page's own width.
        DUPositionComponent(jcombo_runAsMode,133,5,96,14,extents);
        jcombo_runAsMode.setOpaque(false);
        // Combo boxes use a bold 12-point font while the labels keep the plain default.
        jcombo_runAsMode.setFont(new Font("Dialog", Font.BOLD, 12));
        jcombo_runAsMode.setBackground(new Color(204, 204, 204));
        jcombo_runAsMode.setForeground(Color.black);
        jcombo_runAsMode.setEnabled(true);
        jcombo_runAsMode.setVisible(true);
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }

      try
      {
        DUPositionComponent(jlabel_2,5,29,96,14,extents);
        jlabel_2.setText("Run as Identity");
        jlabel_2.setVerticalAlignment(0);
        jlabel_2.setHorizontalAlignment(2);
        jlabel_2.setVerticalTextPosition(0);
        jlabel_2.setHorizontalTextPosition(4);
        jlabel_2.setOpaque(false);
        jlabel_2.setFont(defaultFont);
        jlabel_2.setBackground(new Color(204, 204, 204));
        jlabel_2.setForeground(Color.black);
        jlabel_2.setEnabled(true);
        jlabel_2.setVisible(true);
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }

      try
      {  
        DUPositionComponent(jcombo_runAsIdentity,133,29,96,14,extents);
        jcombo_runAsIdentity.setOpaque(false);
        jcombo_runAsIdentity.setFont(new Font("Dialog", Font.BOLD, 12));
        jcombo_runAsIdentity.setBackground(new Color(204, 204, 204));
        jcombo_runAsIdentity.setForeground(Color.black);
        jcombo_runAsIdentity.setEnabled(true);
        jcombo_runAsIdentity.setVisible(true);
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }

      try
      {
        // This label is wider (107 units) to fit its longer text; it still ends before the combo
        // column at 133.
        DUPositionComponent(jlabel_3,5,53,107,14,extents);
        jlabel_3.setText("Mapped to Jaguar Identity");
        jlabel_3.setVerticalAlignment(0);
        jlabel_3.setHorizontalAlignment(2);
        jlabel_3.setVerticalTextPosition(0);
        jlabel_3.setHorizontalTextPosition(4);
        jlabel_3.setOpaque(false);
        jlabel_3.setFont(defaultFont);
        jlabel_3.setBackground(new Color(204, 204, 204));
        jlabel_3.setForeground(Color.black);
        jlabel_3.setEnabled(true);
        jlabel_3.setVisible(true);
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }

      try
      {  
        DUPositionComponent(jcombo_mappedToJaguarIdentity,133,53,96,14,extents);
        jcombo_mappedToJaguarIdentity.setOpaque(false);
        jcombo_mappedToJaguarIdentity.setFont(new Font("Dialog", Font.BOLD, 12));
        jcombo_mappedToJaguarIdentity.setBackground(new Color(204, 204, 204));
        jcombo_mappedToJaguarIdentity.setForeground(Color.black);
        jcombo_mappedToJaguarIdentity.setEnabled(true);
        jcombo_mappedToJaguarIdentity.setVisible(true);
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }

      try
      {
        DUPositionComponent(jlabel_4,5,77,123,14,extents);
        jlabel_4.setText("Existing mapping on the package");
        jlabel_4.setVerticalAlignment(0);
        jlabel_4.setHorizontalAlignment(2);
        jlabel_4.setVerticalTextPosition(0);
        jlabel_4.setHorizontalTextPosition(4);
        jlabel_4.setOpaque(false);
        jlabel_4.setFont(defaultFont);
        jlabel_4.setBackground(new Color(204, 204, 204));
        jlabel_4.setForeground(Color.black);
        jlabel_4.setEnabled(true);
        jlabel_4.setVisible(true);
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }

      try
      {  
        DUPositionComponent(jcombo_mappingOnPackage,133,77,96,14,extents);
        jcombo_mappingOnPackage.setOpaque(false);
        jcombo_mappingOnPackage.setFont(new Font("Dialog", Font.BOLD, 12));
        jcombo_mappingOnPackage.setBackground(new Color(204, 204, 204));
        jcombo_mappingOnPackage.setForeground(Color.black);
        jcombo_mappingOnPackage.setEnabled(true);
        jcombo_mappingOnPackage.setVisible(true);
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }

      try
      {
        // At 133 units wide starting at 5, this label reaches x 138 and overlaps the combo column
        // by 5 units.
        DUPositionComponent(jlabel_5,5,101,133,14,extents);
        jlabel_5.setText("Existing mapping on the package");
        jlabel_5.setVerticalAlignment(0);
        jlabel_5.setHorizontalAlignment(2);
        jlabel_5.setVerticalTextPosition(0);
        jlabel_5.setHorizontalTextPosition(4);
        jlabel_5.setOpaque(false);
        jlabel_5.setFont(defaultFont);
        jlabel_5.setBackground(new Color(204, 204, 204));
        jlabel_5.setForeground(Color.black);
        jlabel_5.setEnabled(true);
        jlabel_5.setVisible(true);
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
      
      Font jlistFont = defaultFont;

      try
      {
        // The scroll pane starts at y 115, just under the fifth label (101 plus 14), and spans 219
        // by 96 units; no viewport view is set here.
        DUPositionComponent(jscroll,5,115,219,96,extents);
        jscroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        jscroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jscroll.setOpaque(false);
        jscroll.setFont(jlistFont);
        jscroll.setBackground(new Color(204, 204, 204));
        jscroll.setForeground(Color.black);
        jscroll.setEnabled(true);
        jscroll.setVisible(true);
        Insets jlistInsets = jscroll.getInsets();
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }

      return allSuccess;
  }

  //=========================================================================
  //     Event handling methods
  //=========================================================================
  private boolean defaultHandleEvent(Event event)
  {
    // Wraps an old-style Event in the imported AWTEvent type and sends it through the normal
    // processEvent chain; returning false reports the event as not handled in the old event model.
    defaultProcessEvent(new AWTEvent(event));
    return false;
  }

  private void defaultProcessEvent(java.awt.AWTEvent e)
  {
    // Calls the superclass directly, which skips this class's own processEvent override and avoids
    // looping back into it.
    super.processEvent(e);
  }


  //=========================================================================
  //     Close Form
  //=========================================================================
  public synchronized boolean destroy()
  {
     // The Object cast lets the instanceof test compile even though the declared type may not be
     // related to Window; a window is disposed, anything else only drops its native peer through
     // removeNotify.
     if((Object)this instanceof Window)
     {
        ((Window)(Object)this).dispose();
     }
     else
     {
        ((JComponent)this).removeNotify();
     }
     

     // Only a page marked as the main form reaches System.exit, which ends the JVM after
     // requesting garbage collection and finalization; otherwise the method returns true.
     if ( isMainForm() )
     {
        System.gc();
        System.runFinalization();
        System.exit(0);
     }
     return true;
  }

  //=========================================================================
  //     Is this form the main form?
  //=========================================================================
  public boolean isMainForm()
  {
    return __mainForm;
  }

  //=========================================================================
  //     Unhandled events
  //=========================================================================

  private void unhandledEvent(String sourceName, String eventName, Object event)
  {
  }

  //=========================================================================
  //     Default process handler
  //=========================================================================
  public void processEvent(java.awt.AWTEvent e)
  {
    // Every AWT event sent to this page goes straight on to the superclass handler, with no event
    // handled here.
    defaultProcessEvent(e);
  }

  /**
   * Must be set before destroy() is called for the exit behaviour to take effect.
   */
  public void setMainForm(boolean newMainForm)
  {
    __mainForm = newMainForm;
  }

}
