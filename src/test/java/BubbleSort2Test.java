/*
 * Tests BubbleSort2 by painting it into an offscreen image to check bar lengths and colours, then
 * by overriding repaint to release a semaphore, so that each repaint counts as one sort step
 * triggered through actionPerformed.
 */
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;

import org.junit.Test;

public class BubbleSort2Test {

	@Test
	public void startShowsStepButtonAndBars() {
		BubbleSort2 a = new BubbleSort2();
		a.init();
		BufferedImage img = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
		a.paint(img.getGraphics());
		assertEquals("Step", ((JButton) a.getContentPane().getComponent(0)).getText());
		for (int i = 0; i < a.numbers.length; i++) {
			int v = a.numbers[i], rgb = a.cs[v % a.cs.length].getRGB();
			// Each bar spans five pixels per unit, so for v = 10 in row 0, pixel 49 at y 55 has
			// the bar colour and pixel 50 does not.
			assertEquals(rgb, img.getRGB(5 * v - 1, 10 * i + 55));
			assertNotEquals(rgb, img.getRGB(5 * v, 10 * i + 55));
		}
	}

	@Test
	public void eachStepDoesOneComparison() throws Exception {
		Semaphore steps = new Semaphore(0);
		BubbleSort2 a = new BubbleSort2() {
			public void repaint() {
				steps.release();
			}
		};
		a.start();
		assertTrue(steps.tryAcquire(5, TimeUnit.SECONDS));
		// The sort thread must pause after its first repaint until a press arrives.
		assertFalse(steps.tryAcquire(200, TimeUnit.MILLISECONDS));
		for (int press = 1; press <= 65; press++) {
			a.actionPerformed(null);
			assertTrue(steps.tryAcquire(5, TimeUnit.SECONDS));
			if (press == 1)
				assertArrayEquals(new int[] { 10, 3, 46, 7, 23, 34, 8, 12, 4, 44, 45, 52 }, a.numbers);
		}
		assertArrayEquals(new int[] { 3, 4, 7, 8, 10, 12, 23, 34, 44, 45, 46, 52 }, a.numbers);
		a.stop();
	}
}
