/*
 * Animates a bubble sort of a fixed integer array one comparison per button press, drawing each
 * value as a colored bar. A background thread runs the sort and blocks in wait() after every
 * comparison, and the Step handler clears the suspended flag and calls notify() to release it.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;

public class BubbleSort2 extends JApplet implements Runnable, ActionListener {

	int[] numbers = { 10, 3, 46, 7, 23, 34, 8, 12, 4, 45, 44, 52 };
	Color[] cs = { Color.RED, Color.ORANGE, Color.GREEN, Color.BLUE };
	Thread thread = null;
	private boolean threadSuspended = true;

	public void init() {
		JButton b = new JButton("Step");
		b.addActionListener(this);
		this.setLayout(new FlowLayout());
		this.add(b);
	}

	public void start() {
		if (thread == null) {
			thread = new Thread(this);
			thread.start();
		}
	}

	public void stop() {
		thread = null;
	}

	public synchronized void actionPerformed(ActionEvent e) {
		threadSuspended = false;
		notify();// 通知等待线程可以运行，去掉这一句的话程序在执行到wait()后就会一直处于阻塞状态
	}

	public void paint(Graphics g) {
		super.paint(g);
		for (int i = 0; i < numbers.length; i++) {
			// Color comes from value modulo four (23 % 4 = 3 picks blue), and width is five pixels
			// per unit, so 52 draws 260 wide.
			g.setColor(cs[numbers[i] % cs.length]);
			g.fillRect(0, 10 * i + 50, 5 * numbers[i], 10);
		}
	}

	@Override
	public void run() {
		while (true) {
			for (int i = 0; i < numbers.length - 1; i++)
				for (int j = numbers.length - 1; j > i; j--) {
					if (numbers[j - 1] > numbers[j]) {
						int temp = numbers[j - 1];
						numbers[j - 1] = numbers[j];
						numbers[j] = temp;
					}
					repaint();
					try {
						synchronized (this) {
							while (threadSuspended)
								wait();
							// Re-arming the flag makes each press allow exactly one comparison.
							threadSuspended = true;
						}
					} catch (InterruptedException e) {
					}
				}

		}

	}

	public static void main(String[] args) {
		JFrame f = new JFrame("");
		JApplet applet = new BubbleSort2();
		applet.setPreferredSize(new Dimension(300, 200));
		f.add(applet);
		f.pack();
		f.setVisible(true);
		applet.init();
		applet.start();
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

}
