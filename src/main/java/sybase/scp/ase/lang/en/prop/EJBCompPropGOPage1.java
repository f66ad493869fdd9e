/*
 * Builds a fixed-position Swing property page on GOJPage with a component-type row, a description
 * area, a class-type field and four EJB text fields, each paired with a label. The constructor
 * calls create, which calls createTheForm. That method sets the page font, adds every widget and
 * then places each one through DUPositionComponent. DUPositionComponent turns design units into
 * pixels with DURectangle, which reads the metrics of the current font. Events go to the
 * superclass, and destroy tears the page down and stops the JVM when setMainForm(true) was called
 * earlier.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import sybase.scf.go.GOJPage;

public class EJBCompPropGOPage1 extends GOJPage {

	/**
	 * The widgets are public fields built when the instance is created, so other code can fill and
	 * read them directly. createTheForm adds them to the page and gives each its bounds, text,
	 * colours and font.
	 */
	public JLabel jlabel1 = new JLabel();
	public JLabel jlabel_2 = new JLabel();
	public JComboBox compType = new JComboBox();
	public JLabel jlabel_classLabel = new JLabel();
	public JTextField javaClasses = new JTextField();
	public JLabel jlabel_4 = new JLabel();
	public JScrollPane jscrollpcomment = new JScrollPane();
	public JLabel compName = new JLabel();
	public JSeparator jsep_1 = new JSeparator();

	public JSeparator jsep_2 = new JSeparator();
	public JLabel jlabel_EJBBeanName = new JLabel();
	public JTextField jtextf_EJBRemoteInterface = new JTextField();
	public JLabel jlabel_EJBHomeName = new JLabel();
	public JTextField jtextf_EJBHomeName = new JTextField();
	public JLabel jlabel_EJBRemoteInterface = new JLabel();
	public JTextField jtextf_EJBBeanName = new JTextField();

	public JTextField jtextf_primaryKey = new JTextField();
	public JLabel jlabel_primaryKey = new JLabel();

	/**
	 * Any exception from create is printed to standard error and not rethrown, so the caller still
	 * gets an instance even if the form was only partly built.
	 */
	public EJBCompPropGOPage1() {
		super();
		try {
			create();
		} catch (Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	/**
	 * Read by destroy: when true, tearing the page down also ends the whole process. It stays
	 * false unless setMainForm(true) is called.
	 */
	protected boolean __mainForm = false;

	/**
	 * Converts design units to pixels with DURectangle, then shifts child components by the page's
	 * left and top insets so they sit inside its border. The page itself (comp == this) is not
	 * shifted, and a null insets adds no offset.
	 */
	public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets insets) {
		Rectangle r = DURectangle(x, y, w, h);
		if ((comp != this) && (insets != null)) {
			r.x += insets.left;
			r.y += insets.top;
		}
		comp.setBounds(r);
	}

	/**
	 * Design units scale with the font. One horizontal unit is a quarter of the average letter
	 * width, and one vertical unit is an eighth of the line height. If getFontMetrics returns
	 * null, both scales are 0 and every rectangle comes out empty at the origin.
	 */
	public Rectangle DURectangle(int x, int y, int w, int h) {
		double xscale = 1;
		double yscale = 1;

		String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = this.getFontMetrics(this.getFont());

		// Both operands are int, so the average width is truncated before it is stored. For
		// example, a stringWidth of 370 over the 52 letters gives 7, not 7.1.
		xscale = fm != null ? fm.stringWidth(alphabet) / alphabet.length() : 0;
		yscale = fm != null ? fm.getHeight() / 2.0 : 0;
		// Worked example: with xscale 7 and a line height of 16 (yscale 8), the combo box at (93,
		// 38, 117, 14) becomes x = round(7*93/4) = round(162.75) = 163, y = round(8*38/4) = 76,
		// width = round(204.75) = 205 and height = 28.
		return new Rectangle((int) Math.round(xscale * x / 4.0), (int) Math.round(yscale * y / 4.0), (int) Math
				.round(xscale * w / 4.0), (int) Math.round(yscale * h / 4.0));
	}

	/**
	 * Returns whatever createTheForm returns, which is true unless it throws. Exceptions propagate
	 * to the constructor, which catches them.
	 */
	public boolean create() throws Exception {
		boolean result = true;
		if (result) {
			result = createTheForm();
		}
		return result;
	}

	private boolean createTheForm() throws Exception {
		boolean result = true;
		// The font must be set before any DUPositionComponent call, because DURectangle measures
		// this.getFont(). Moving this line later would size every component from a different font.
		this.setFont(new Font("Dialog", Font.PLAIN, 12));
		// A copy of the insets is taken once and passed to every DUPositionComponent call below,
		// so all components are offset from the same border.
		Insets insets = (Insets) this.getInsets().clone();
		this.setBackground(java.awt.Color.lightGray);
		this.setForeground(java.awt.Color.black);
		// With no layout manager, the bounds given by setBounds are the final positions. A layout
		// manager would recompute and override them.
		this.setLayout(null);
		this.add(jlabel1);
		this.add(jlabel_2);
		this.add(compType);
		this.add(jlabel_classLabel);
		this.add(javaClasses);
		this.add(jlabel_4);
		this.add(jscrollpcomment);

		this.add(compName);
		this.add(jsep_1);
		this.add(jsep_2);
		this.add(jlabel_EJBBeanName);
		this.add(jtextf_EJBRemoteInterface);
		this.add(jlabel_EJBHomeName);
		this.add(jtextf_EJBHomeName);
		this.add(jlabel_EJBRemoteInterface);
		this.add(jtextf_EJBBeanName);
		this.add(jtextf_primaryKey);
		this.add(jlabel_primaryKey);
		// Sizes the page itself to 229 by 221 design units. It is not shifted by insets because
		// the target is this.
		DUPositionComponent(this, 0, 0, 229, 221, insets);
		// Each widget is configured inside its own try block, so a failure on one widget is
		// printed and the remaining widgets are still placed and styled.
		try {
			DUPositionComponent(jlabel1, 11, 5, 43, 29, insets);
			jlabel1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
			jlabel1.setBackground(new java.awt.Color(204, 204, 204));
			jlabel1.setForeground(new java.awt.Color(102, 102, 153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(jlabel_2, 11, 38, 64, 14, insets);
			jlabel_2.setText("Component Type");
			jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(new Font("Dialog", Font.PLAIN, 12));
			jlabel_2.setBackground(new java.awt.Color(204, 204, 204));
			jlabel_2.setForeground(java.awt.Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(compType, 93, 38, 117, 14, insets);
			compType.setOpaque(false);
			compType.setFont(new Font("Dialog", Font.BOLD, 12));
			compType.setBackground(new java.awt.Color(204, 204, 204));
			compType.setForeground(java.awt.Color.black);
			compType.setEnabled(true);
			compType.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(jlabel_classLabel, 11, 110, 49, 10, insets);
			jlabel_classLabel.setText("Class Type");
			jlabel_classLabel.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_classLabel.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_classLabel.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_classLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_classLabel.setOpaque(false);
			jlabel_classLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
			jlabel_classLabel.setBackground(new java.awt.Color(204, 204, 204));
			jlabel_classLabel.setForeground(java.awt.Color.black);
			jlabel_classLabel.setEnabled(true);
			jlabel_classLabel.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(javaClasses, 96, 110, 117, 10, insets);
			javaClasses.setHorizontalAlignment(SwingConstants.LEFT);
			javaClasses.setOpaque(true);
			javaClasses.setFont(new Font("Dialog", Font.PLAIN, 12));
			javaClasses.setBackground(java.awt.Color.white);
			javaClasses.setForeground(java.awt.Color.black);
			javaClasses.setEnabled(true);
			javaClasses.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(jlabel_4, 11, 53, 98, 10, insets);
			jlabel_4.setText("Description:");
			jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_4.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_4.setOpaque(false);
			jlabel_4.setFont(new Font("Dialog", Font.PLAIN, 12));
			jlabel_4.setBackground(new java.awt.Color(204, 204, 204));
			jlabel_4.setForeground(java.awt.Color.black);
			jlabel_4.setEnabled(true);
			jlabel_4.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// One plain 12-point Dialog font, shared by the scroll pane and all the EJB labels and
		// fields below.
		Font font = new Font("Dialog", Font.PLAIN, 12);
		Insets insets1 = null;
		try {
			// The description area spans 203 by 29 units below the "Description:" label. No view
			// is attached to the scroll pane here.
			DUPositionComponent(jscrollpcomment, 11, 67, 203, 29, insets);
			jscrollpcomment.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jscrollpcomment.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jscrollpcomment.setOpaque(false);
			jscrollpcomment.setFont(font);
			jscrollpcomment.setBackground(new java.awt.Color(204, 204, 204));
			jscrollpcomment.setForeground(java.awt.Color.black);
			jscrollpcomment.setEnabled(true);
			jscrollpcomment.setVisible(true);
			insets1 = jscrollpcomment.getInsets();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(compName, 93, 10, 139, 14, insets);
			compName.setText("type");
			compName.setVerticalAlignment(SwingConstants.CENTER);
			compName.setHorizontalAlignment(SwingConstants.LEFT);
			compName.setVerticalTextPosition(SwingConstants.CENTER);
			compName.setHorizontalTextPosition(SwingConstants.RIGHT);
			compName.setOpaque(false);
			compName.setFont(new Font("Dialog", Font.PLAIN, 12));
			compName.setBackground(new java.awt.Color(204, 204, 204));
			compName.setForeground(java.awt.Color.black);
			compName.setEnabled(true);
			compName.setVisible(true);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The two separators run 219 units wide: the first at y 34 under the header row, and
			// the second at y 101 between the description and the class rows.
			DUPositionComponent(jsep_1, 11, 34, 219, 5, insets);
			jsep_1.setOpaque(false);
			jsep_1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jsep_1.setBackground(java.awt.Color.white);
			jsep_1.setForeground(new java.awt.Color(102, 102, 153));
			jsep_1.setEnabled(true);
			jsep_1.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(jsep_2, 11, 101, 219, 5, insets);
			jsep_2.setOpaque(false);
			jsep_2.setFont(new Font("Dialog", Font.PLAIN, 12));
			jsep_2.setBackground(java.awt.Color.white);
			jsep_2.setForeground(new java.awt.Color(102, 102, 153));
			jsep_2.setEnabled(true);
			jsep_2.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The EJB rows are laid out by coordinates, not by declaration order: labels start at
			// x 11, fields at x 96, and the rows sit at y 125, 139, 154 and 167. Each label lines
			// up with the field that has the same y.
			DUPositionComponent(jlabel_EJBBeanName, 11, 125, 70, 10, insets);
			jlabel_EJBBeanName.setText("EJB Bean Name");
			jlabel_EJBBeanName.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_EJBBeanName.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_EJBBeanName.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_EJBBeanName.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_EJBBeanName.setOpaque(false);
			jlabel_EJBBeanName.setFont(font);
			jlabel_EJBBeanName.setBackground(new java.awt.Color(204, 204, 204));
			jlabel_EJBBeanName.setForeground(java.awt.Color.black);
			jlabel_EJBBeanName.setEnabled(true);
			jlabel_EJBBeanName.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(jtextf_EJBRemoteInterface, 96, 154, 117, 10, insets);
			jtextf_EJBRemoteInterface.setHorizontalAlignment(SwingConstants.LEFT);
			jtextf_EJBRemoteInterface.setOpaque(true);
			jtextf_EJBRemoteInterface.setFont(font);
			jtextf_EJBRemoteInterface.setBackground(java.awt.Color.white);
			jtextf_EJBRemoteInterface.setForeground(java.awt.Color.black);
			jtextf_EJBRemoteInterface.setEnabled(true);
			jtextf_EJBRemoteInterface.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(jlabel_EJBHomeName, 11, 139, 65, 10, insets);
			jlabel_EJBHomeName.setText("EJB Home Name");
			jlabel_EJBHomeName.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_EJBHomeName.setHorizontalAlignment(SwingConstants.LEFT); // Align
			// left
			jlabel_EJBHomeName.setVerticalTextPosition(SwingConstants.CENTER); // Always
			// center
			jlabel_EJBHomeName.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_EJBHomeName.setOpaque(false);
			jlabel_EJBHomeName.setFont(font);
			jlabel_EJBHomeName.setBackground(new java.awt.Color(204, 204, 204));
			jlabel_EJBHomeName.setForeground(java.awt.Color.black);
			jlabel_EJBHomeName.setEnabled(true);
			jlabel_EJBHomeName.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(jtextf_EJBHomeName, 96, 139, 117, 10, insets);
			jtextf_EJBHomeName.setHorizontalAlignment(SwingConstants.LEFT);
			jtextf_EJBHomeName.setOpaque(true);
			jtextf_EJBHomeName.setFont(font);
			jtextf_EJBHomeName.setBackground(java.awt.Color.white);
			jtextf_EJBHomeName.setForeground(java.awt.Color.black);
			jtextf_EJBHomeName.setEnabled(true);
			jtextf_EJBHomeName.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(jlabel_EJBRemoteInterface, 11, 154, 81, 10, insets);
			jlabel_EJBRemoteInterface.setText("EJB Remote Interface");
			jlabel_EJBRemoteInterface.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_EJBRemoteInterface.setHorizontalAlignment(SwingConstants.LEFT); // Align
			// left
			jlabel_EJBRemoteInterface.setVerticalTextPosition(SwingConstants.CENTER); // Always
			// center
			jlabel_EJBRemoteInterface.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_EJBRemoteInterface.setOpaque(false);
			jlabel_EJBRemoteInterface.setFont(font);
			jlabel_EJBRemoteInterface.setBackground(new java.awt.Color(204, 204, 204));
			jlabel_EJBRemoteInterface.setForeground(java.awt.Color.black);
			jlabel_EJBRemoteInterface.setEnabled(true);
			jlabel_EJBRemoteInterface.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(jtextf_EJBBeanName, 96, 125, 117, 10, insets);
			jtextf_EJBBeanName.setHorizontalAlignment(SwingConstants.LEFT);
			jtextf_EJBBeanName.setOpaque(true);
			jtextf_EJBBeanName.setFont(font);
			jtextf_EJBBeanName.setBackground(java.awt.Color.white);
			jtextf_EJBBeanName.setForeground(java.awt.Color.black);
			jtextf_EJBBeanName.setEnabled(true);
			jtextf_EJBBeanName.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(jtextf_primaryKey, 96, 167, 117, 10, insets);
			jtextf_primaryKey.setHorizontalAlignment(SwingConstants.LEFT);
			jtextf_primaryKey.setOpaque(true);
			jtextf_primaryKey.setFont(font);
			jtextf_primaryKey.setBackground(java.awt.Color.white);
			jtextf_primaryKey.setForeground(java.awt.Color.black);
			jtextf_primaryKey.setEnabled(true);
			jtextf_primaryKey.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(jlabel_primaryKey, 11, 167, 81, 10, insets);
			jlabel_primaryKey.setText("Primary Key Class");
			jlabel_primaryKey.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_primaryKey.setHorizontalAlignment(SwingConstants.LEFT); // Align
			// left
			jlabel_primaryKey.setVerticalTextPosition(SwingConstants.CENTER); // Always
			// center
			jlabel_primaryKey.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_primaryKey.setOpaque(false);
			jlabel_primaryKey.setFont(font);
			jlabel_primaryKey.setBackground(new java.awt.Color(204, 204, 204));
			jlabel_primaryKey.setForeground(java.awt.Color.black);
			jlabel_primaryKey.setEnabled(true);
			jlabel_primaryKey.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Wraps an old-style AWT Event in an AWTEvent and hands it to the superclass's processEvent.
	 * It always returns false.
	 */
	private boolean defaultHandleEvent(Event event) {
		defaultProcessEvent(new zalroto.powerj.event.AWTEvent(event));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent event) {
		super.processEvent(event);
	}

	private void unhandledEvent(String target, String type, Object arg) {
	}

	/**
	 * Releases the page's native resources: dispose is used when the page is a Window, otherwise
	 * removeNotify. The method returns true only when the page is not the main form.
	 */
	public synchronized boolean destroy() {
		if ((Object) this instanceof Window) {
			((Window) (Object) this).dispose();
		} else {
			this.removeNotify();
		}
		// For the main form, garbage collection and finalization run before System.exit(0) stops
		// the JVM, so this call never returns.
		if (isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}

	public boolean isMainForm() {
		return (__mainForm);
	}

	/**
	 * Overrides processEvent but forwards every event unchanged to the superclass through
	 * defaultProcessEvent.
	 */
	public void processEvent(java.awt.AWTEvent event) {
		defaultProcessEvent(event);
	}

	/**
	 * Marks this page as the main form, which makes a later destroy call end the process.
	 */
	public void setMainForm(boolean yes) {
		__mainForm = yes;
	}
}
