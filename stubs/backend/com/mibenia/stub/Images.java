/*
 * Part of the backend stand-in (see BackendServer): PNGs drawn with java.awt (headless), used
 * because the real backend and its image host can't be had. Captcha images show the code;
 * banners under /img/ are plain coloured panels labelled with their file name.
 */
package com.mibenia.stub;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import javax.imageio.ImageIO;

final class Images {
    private Images() {}

    /** 120x44 image of the digits, each tilted a little, over noise lines and dots. */
    static byte[] captcha(String code) {
        Random rnd = ThreadLocalRandom.current();
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = start(img, new Color(235 + rnd.nextInt(20), 235 + rnd.nextInt(20), 225 + rnd.nextInt(30)));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(rnd.nextInt(200), rnd.nextInt(200), rnd.nextInt(200)));
            g.setStroke(new BasicStroke(1 + rnd.nextInt(2)));
            g.drawLine(rnd.nextInt(120), rnd.nextInt(44), rnd.nextInt(120), rnd.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 30));
        for (int i = 0; i < code.length(); i++) {
            double angle = (rnd.nextDouble() - 0.5) * 0.6;
            int x = 12 + i * 26, y = 33 + rnd.nextInt(5) - 2;
            g.setColor(new Color(rnd.nextInt(120), rnd.nextInt(120), rnd.nextInt(120)));
            g.rotate(angle, x + 8, y - 10);
            g.drawString(String.valueOf(code.charAt(i)), x, y);
            g.rotate(-angle, x + 8, y - 10);
        }
        for (int i = 0; i < 60; i++) {
            img.setRGB(rnd.nextInt(120), rnd.nextInt(44), rnd.nextInt(0xffffff));
        }
        return png(img, g);
    }

    /** 690x280 gradient panel; the colour follows the path, the label is the file name. */
    static byte[] banner(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.png$", "");
        Color base = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.55f, 0.85f);
        BufferedImage img = new BufferedImage(690, 280, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = start(img, base);
        g.setPaint(new GradientPaint(0, 0, base, 690, 280, base.darker().darker()));
        g.fillRect(0, 0, 690, 280);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 48));
        g.drawString(name, 40, 160);
        return png(img, g);
    }

    private static Graphics2D start(BufferedImage img, Color background) {
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(background);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        return g;
    }

    private static byte[] png(BufferedImage img, Graphics2D g) {
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
