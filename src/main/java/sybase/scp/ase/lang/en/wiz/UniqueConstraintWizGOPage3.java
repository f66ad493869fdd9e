/*
 * Builds a fixed-layout Swing wizard page with a bold side label, wrapped help text, a segment
 * prompt, an empty segment combo box and a Properties button. The constructor calls create, which
 * runs createTheForm. That method sets the page font first, adds the controls, and places each one
 * through DUPositionComponent. DUPositionComponent converts dialog units to pixels with
 * DURectangle, using the current font's metrics. destroy tears the page down and exits the JVM
 * only if setMainForm(true) was called earlier.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class UniqueConstraintWizGOPage3 extends GOJPage
{
   /**
    * Read by destroy: when true, destroying this page ends the whole process with System.exit(0).
    */
   protected boolean __mainForm = false;

   public JLabel jlabel1 = new JLabel();
   public JTextArea lblHelper = new JTextArea();
   public JLabel lblSegment = new JLabel();
   public JComboBox cmbSegment = new JComboBox();
   public JButton btnProperties = new JButton();


   public UniqueConstraintWizGOPage3()
   {
      // Any exception from building the form is printed to stderr and swallowed, so construction
      // never fails but the page may be left partly built.
      try
      {
         create();
      }
      catch(Exception e)
      {
         System.err.println(e.toString() + " " + e.getMessage());
      }
   }

   /**
    * Only child controls are shifted by the left and top insets; the page's own bounds are not,
    * and no width or height is ever adjusted for insets.
    */
   public void DUPositionComponent(Component c, int x, int y, int cx, int cy, Insets ins)
   {
      Rectangle r = DURectangle(x, y, cx, cy);

      if ((c != this) && (ins != null))
      {
         r.x += ins.left;
         r.y += ins.top;
      }

      c.setBounds(r);
   }

   /**
    * The horizontal base unit is the average width of the 52 letters and the vertical one is half
    * the font height; each value is scaled by a quarter of its unit. With a 364-pixel test string
    * (7 per letter) and a 15-pixel height, x=112 gives round(7*112/4)=196 and y=38 gives
    * round(7.5*38/4)=71. Null metrics make every field 0.
    */
   public Rectangle DURectangle(int x, int y, int cx, int cy)
   {
      String szTest = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
      java.awt.FontMetrics fm = getFontMetrics(getFont());
      // Both operands are int, so the average is truncated before it becomes a double; a 370-pixel
      // string still yields 7.
      double dblBaseUnitX = (fm != null) ? fm.stringWidth(szTest) / szTest.length() : 0;
      double dblBaseUnitY = (fm != null) ? fm.getHeight() / 2. : 0;

      return new Rectangle((int) java.lang.Math.round(dblBaseUnitX*x/4),
                           (int) java.lang.Math.round(dblBaseUnitY*y/4),
                           (int) java.lang.Math.round(dblBaseUnitX*cx/4),
                           (int) java.lang.Math.round(dblBaseUnitY*cy/4));
   }

   public boolean create() throws Exception
   {
      // The result is createTheForm's, which is true whenever it returns instead of throwing.
      return true && createTheForm();
   }

   private boolean createTheForm() throws Exception
   {
      boolean rc = true;
      Font fontDialog12 = new Font("Dialog", Font.PLAIN, 12);
      // Set before any DUPositionComponent call, because DURectangle measures getFont() and would
      // otherwise size controls from a different font.
      setFont(fontDialog12);

      Insets ins = (Insets) getInsets().clone();
      this.setBackground(new Color(0xcc, 0xcc, 0xcc));
      this.setForeground(Color.black);
      ResizePercentLayout rpl = new ResizePercentLayout();
      this.setLayout(rpl);
      this.add(jlabel1);
      this.add(lblHelper);
      this.add(lblSegment);
      this.add(cmbSegment);
      this.add(btnProperties);
      DUPositionComponent(this, 0, 0, 350, 128, ins);

      // Each control is configured in its own try block, so a failure on one is printed and the
      // rest are still set up; rc stays true either way.
      try
      {
         DUPositionComponent(jlabel1, 5, 5, 96, 110, ins);
         jlabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
         jlabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
         jlabel1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
         jlabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
         jlabel1.setOpaque(false);
         jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
         jlabel1.setBackground(new Color(0xcc, 0xcc, 0xcc));
         jlabel1.setForeground(new Color(0x66, 0x66, 0x99));
         jlabel1.setEnabled(true);
         jlabel1.setVisible(true);
      }
      catch (Exception jlabel1Exception)
      {
         jlabel1Exception.printStackTrace();
      }

      try
      {
         DUPositionComponent(lblHelper, 112, 10, 224, 19, ins);
         lblHelper.setLineWrap(true);
         lblHelper.setWrapStyleWord(true);
         lblHelper.setText("You can place the unique constraint in a different database segment from the table.");
         lblHelper.setOpaque(false);
         lblHelper.setFont(fontDialog12);
         lblHelper.setBackground(Color.white);
         lblHelper.setForeground(Color.black);
         lblHelper.setEnabled(true);
         lblHelper.setVisible(true);
      }
      catch (Exception lblHelperException)
      {
         lblHelperException.printStackTrace();
      }

      try
      {
         DUPositionComponent(lblSegment, 112, 38, 229, 14, ins);
         lblSegment.setText("Which database segment should store the unique constraint?");
         lblSegment.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
         lblSegment.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
         lblSegment.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
         lblSegment.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
         lblSegment.setOpaque(false);
         lblSegment.setFont(fontDialog12);
         lblSegment.setBackground(new Color(0xcc, 0xcc, 0xcc));
         lblSegment.setForeground(Color.black);
         lblSegment.setEnabled(true);
         lblSegment.setVisible(true);
      }
      catch (Exception lblSegmentException)
      {
         lblSegmentException.printStackTrace();
      }

      try
      {
         // No items are added here, so the list starts empty.
         DUPositionComponent(cmbSegment, 112, 53, 224, 14, ins);
         cmbSegment.setOpaque(false);
         cmbSegment.setFont(new Font("Dialog", Font.BOLD, 12));
         cmbSegment.setBackground(new Color(0xcc, 0xcc, 0xcc));
         cmbSegment.setForeground(Color.black);
         cmbSegment.setEnabled(true);
         cmbSegment.setVisible(true);
      }
      catch (Exception cmbSegmentException)
      {
         cmbSegmentException.printStackTrace();
      }

      try
      {
         DUPositionComponent(btnProperties, 267, 77, 69, 14, ins);
         // 0 is the value of SwingConstants.CENTER, so this and the later alignment call set the
         // same thing.
         btnProperties.setHorizontalAlignment(0);
         btnProperties.setText("Properties");
         btnProperties.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
         btnProperties.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
         btnProperties.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
         btnProperties.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
         btnProperties.setMnemonic('P');
         btnProperties.setMargin(new java.awt.Insets(2, 14, 2, 14));
         btnProperties.setOpaque(true);
         btnProperties.setFont(new Font("Dialog", Font.BOLD, 12));
         btnProperties.setBackground(new Color(0xcc, 0xcc, 0xcc));
         btnProperties.setForeground(Color.black);
         btnProperties.setEnabled(true);
         btnProperties.setVisible(true);
      }
      catch (Exception btnPropertiesException)
      {
         btnPropertiesException.printStackTrace();
      }

      rpl.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
      rpl.setResizePercent(lblHelper, new Rectangle(0, 0, 0, 0));
      rpl.setResizePercent(lblSegment, new Rectangle(0, 0, 0, 0));
      rpl.setResizePercent(cmbSegment, new Rectangle(0, 0, 0, 0));
      rpl.setResizePercent(btnProperties, new Rectangle(0, 0, 0, 0));

      return rc;
   }

   private boolean defaultHandleEvent(Event event)
   {
      // Wraps the old-style Event in zalroto.powerj.event.AWTEvent so it takes the same superclass
      // path as processEvent; always returns false.
      defaultProcessEvent(new zalroto.powerj.event.AWTEvent(event));
      return false;
   }

	private void defaultProcessEvent(java.awt.AWTEvent e)
	{
		super.processEvent(e);
	}

	/**
	 * Disposes the page if it is a Window, otherwise releases its native peer with removeNotify.
	 * For the main form it then runs garbage collection and finalization and exits, so the return
	 * is reached only for other pages.
	 */
	public synchronized boolean destroy()
	{
		if ((Object) this instanceof Window)
		{
			((Window) (Object) this).dispose();
		}
		else
		{
			removeNotify();
		}
		if (this.isMainForm())
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}

		return true;
	}

	public boolean isMainForm()
	{
		return this.__mainForm;
	}

	public void processEvent(java.awt.AWTEvent e)
	{
		defaultProcessEvent(e);
	}

	public void setMainForm(boolean value)
	{
		this.__mainForm = value;
	}

	private void unhandledEvent(String ls_component, String ls_event, Object la_params)
	{
	}
}
