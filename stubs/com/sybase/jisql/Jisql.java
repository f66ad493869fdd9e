// Stand-in for the interactive SQL tool that the Utilities folder (bo/UtilItemBO) launches with
// "java -classpath .../jisql/jisql.jar com.sybase.jisql.Jisql": a plain window with its name.
package com.sybase.jisql;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class Jisql {

	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> {
			JFrame frame = new JFrame("Jisql");
			frame.getContentPane().add(new JLabel("Jisql", JLabel.CENTER));
			frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
			frame.setSize(400, 200);
			frame.setVisible(true);
		});
	}
}
