package me.talvato.cheatbreakerhud;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.main.Main;

/**
 * Starts the mod in the stand-in game, as the README does, with the given input lines, and gives
 * back what the game printed.
 */
final class Game {

	private Game() {
	}

	static String run(Path gameDir, String... lines) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Main.main(new String[] {"--gameDir", gameDir.toString(), "--mod", CheatbreakerHudMod.class.getName()});
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	/**
	 * What the frame of that index drew, and what was printed after it up to the next frame.
	 */
	static String frame(String printed, int index) {
		return printed.split("\nframe\n")[index + 1];
	}

	static String lastFrame(String printed) {
		return printed.substring(printed.lastIndexOf("\nframe\n"));
	}

	static void writeSettings(Path gameDir, String file, String... lines) throws Exception {
		Path path = gameDir.resolve(file);
		Files.createDirectories(path.getParent());
		Files.write(path, Arrays.asList(lines));
	}

	static List<String> readSettings(Path gameDir, String file) throws Exception {
		return Files.readAllLines(gameDir.resolve(file));
	}
}
