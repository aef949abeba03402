// Stand-in for Bukkit.
package org.bukkit;

/**
 * Only five colours exist here, unlike Bukkit's full set.
 */
public enum ChatColor
{
	AQUA, DARK_PURPLE, GREEN, LIGHT_PURPLE, RED;

	@Override
	public String toString()
	{
		return "\u00A7" + "b5adc".charAt(ordinal());
	}
}
