/*
 * Puts a Zoomable in a panel with a zoom toolbar above a scroll pane. Halve, fit and double
 * buttons all go through the private setZoom, which keeps the zoom field, the text field and the
 * content's zoom in step. The content is used during construction: its component goes into the
 * scroll pane and its zoom is set to 100.
 */
package ca.norsaro.iro.evolution.malin.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;

public class ZoomablePane
    extends JPanel
{
    
    public ZoomablePane(Zoomable content)
    {
	this.content = content;
	initComponents();
    }

    private void initComponents()
    {
	setLayout(new BorderLayout());

	zoom_tool = new JToolBar("Zoom");
	zoom_minus_button = new JButton ("--");
	zoom_fit_button = new JButton ("fit");
	zoom_plus_button = new JButton ("++");
	    
	// segmented look for the three zoom buttons
	zoom_minus_button.putClientProperty("JButton.buttonType", 
	                                    "segmentedRoundRect");
	zoom_fit_button.putClientProperty("JButton.buttonType", 
	                                  "segmentedRoundRect");
	zoom_plus_button.putClientProperty("JButton.buttonType", 
	                                   "segmentedRoundRect");
	    
	// Segment positions order the group as minus, fit, plus so a look and feel that reads them
	// draws one joined control.
	zoom_minus_button.putClientProperty("JButton.segmentPosition", 
	                                    "first");
	zoom_fit_button.putClientProperty("JButton.segmentPosition", 
	                                  "middle");
	zoom_plus_button.putClientProperty("JButton.segmentPosition", 
	                                   "last");
	
	zoom_minus_button.putClientProperty("JComponent.sizeVariant", 
	                                    "mini");
	zoom_fit_button.putClientProperty("JComponent.sizeVariant", 
	                                  "mini");
	zoom_plus_button.putClientProperty("JComponent.sizeVariant", 
	                                   "mini");
	
	button_box=Box.createHorizontalBox();
	
	button_box.add(zoom_minus_button);
	button_box.add(zoom_fit_button);
	button_box.add(zoom_plus_button);
	
	zoom_tool.add(button_box);

	zoom_minus_button.addActionListener(new ActionListener() {
		// Halves rounding up, so 75 gives 38 and 1 stays 1 instead of dropping to 0.
		public void actionPerformed(ActionEvent e) { setZoom((zoom + 1) / 2); }
	    });
	zoom_fit_button.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e)
		{
		    // Resets to 100 first so the preferred size read next corresponds to 100 percent, the
		    // base the ratio is taken against.
		    content.setZoom(100);
		    Dimension size = content.getComponent().getPreferredSize();
		    Dimension view = content_scroll.getViewport().getExtentSize();
		    // The smaller ratio wins so both dimensions fit: 800x600 content in a 400x450 view
		    // gives min(0.5, 0.75), so zoom 50.
		    setZoom((int) (100 * Math.min(view.getWidth() / size.width, view.getHeight() / size.height)));
		}
	    });
	zoom_plus_button.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) { setZoom(2 * zoom); }
	    });
	
	zoom_text = new JTextField("100", 6);
	zoom_tool.add(zoom_text);
	// Field, text and content all start at 100 so the first halve or double acts from 100 percent.
	zoom = 100;
	content.setZoom(100);
	zoom_tool.setRollover(true);
	
	zoom_tool.setFont(new Font ("Serif", Font.PLAIN, 12));
	zoom_tool.setPreferredSize (new Dimension (120, 24));
	
	content_scroll = new JScrollPane(content.getComponent());
	// Scroll bars are always shown, so the viewport extent used by fit does not change as bars
	// appear or vanish.
	content_scroll.setVerticalScrollBarPolicy
	    (JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	content_scroll.setHorizontalScrollBarPolicy
	    (JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	
	add(zoom_tool, BorderLayout.PAGE_START);
	add(content_scroll, BorderLayout.CENTER);
    }

    /**
     * Single place that updates the stored zoom, the displayed text and the content; the value is
     * passed on unchanged.
     */
    private void setZoom(int zoom)
    {
	this.zoom = zoom;
	zoom_text.setText(Integer.toString(zoom));
	content.setZoom(zoom);
    }

    private Zoomable content;
    private JToolBar zoom_tool;
    private JButton zoom_minus_button;
    private JButton zoom_fit_button;
    private JButton zoom_plus_button;
    private JTextField zoom_text;
    private JScrollPane content_scroll;
    private int zoom;
    private JComponent button_box;
}
