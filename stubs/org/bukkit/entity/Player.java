// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender
{
	public boolean op;
	public int level;
	public int hand;

	public boolean isOp()
	{
		return op;
	}
	public int getLevel()
	{
		return level;
	}
	public ItemStack getItemInHand()
	{
		return () -> hand;
	}
	@Override
	public void sendMessage(String message)
	{
		// Prints to standard output, not to a client.
		System.out.println("[player] " + message);
	}
}
