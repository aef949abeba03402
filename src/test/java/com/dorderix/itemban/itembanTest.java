/*
 * Runs the stub server on scripted console lines and compares what it prints. Each test starts a
 * fresh server over a temporary plugins folder, with standard output captured so that every
 * println lands in out.
 */
package com.dorderix.itemban;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class itembanTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Path config;
	private Server server;

	@Before
	public void start() throws Exception
	{
		// Without this redirect the server's println output would not reach out.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server(folder.getRoot());
		// Path of the data folder the stub server names after plugin.yml.
		config = folder.getRoot().toPath().resolve("itemban/config.yml");
	}
	// With verdicts, only the answers to use and wear
	private String run(String lines, boolean verdicts) throws Exception
	{
		out.reset();
		server.run(new StringReader(lines));
		// Without verdicts the pattern ^$ matches only a wholly empty string, so the output comes
		// back unchanged.
		return out.toString("UTF-8").replaceAll(verdicts ? "(?m)^(?!Cancelled|Done).*\n" : "^$", "");
	}
	@Test
	public void editedConfigIsKeptAtStartAndReadAtReload() throws Exception
	{
		assertEquals(true, Files.exists(config));
		Files.write(config, "level: {use: {'0': 1}}".getBytes());
		assertEquals("Cancelled.\n", run("itemban reload\nuse", true));
		// A restart over the same folder must keep the edited file, not overwrite it with the
		// default.
		server = new Server(folder.getRoot());
		assertEquals("Cancelled.\n", run("use", true));
		Files.write(config, "level: {}".getBytes());
		assertEquals("Done.\n", run("op\n/itemban reload\nuse", true));
	}
	@Test
	public void setLevelIsEnforcedBelowTheLevel() throws Exception
	{
		// Worked trace: at level 2, wearing armor 2 (needs 2) passes, using item 1 (needs 3) is
		// cancelled, and at level 3 the use passes.
		assertEquals("Done.\nCancelled.\nDone.\n", run("itemban setlevel use 1 3\nitemban setlevel armor 2 2\nhold 1\nlevel 2\nwear 2\nuse\nlevel 3\nuse", true));
		// The test expects the form without an id to set the held item, 5, so using it at level 3
		// is cancelled.
		assertEquals("Cancelled.\nCancelled.\n", run("op\n/itemban setlevel armor 4 9\nhold 5\n/itemban setlevel use 9\nwear 4\nuse", true));
	}
	@Test
	public void infoAndRefusedCommands() throws Exception
	{
		assertEquals("[player] /itemban [getlevel|reload|setlevel use|armor [id] <level>]\n", run("/itemban setlevel use 1 1", false));
		// Non-numeric ids or levels must change nothing, so both actions pass.
		assertEquals("Done.\nDone.\n", run("itemban setlevel armor 2 x\nop\n/itemban setlevel use y 1\nhold 1\nuse\nwear 2", true));
		assertEquals("[player] §5Your level is: §a7\n[player] §dItemban by jordan ames\n[player] §aMade For Ashgrove Realms\n", run("level 7\n/itemban getlevel\n/itemban", false));
		// Lines after stop are never read.
		assertEquals("", run("itemban\nstop\n/itemban", false));
	}
}
