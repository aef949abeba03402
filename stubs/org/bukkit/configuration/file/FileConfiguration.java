// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration
{
	private final File file;
	private final YamlConfiguration yaml;

	public FileConfiguration(File file)
	{
		this.file = file;
		yaml = YamlConfiguration.loadConfiguration(file);
	}
	public void set(String path, Object value)
	{
		yaml.set(path, value);
	}
	public int getInt(String path)
	{
		return yaml.getInt(path);
	}
	/**
	 * Unlike Bukkit, saves to the file it loaded from.
	 */
	public void save() throws IOException
	{
		yaml.save(file);
	}
}
