/*
 * Bukkit plugin main class that handles the "itemban" command and keeps a per-item-id level table
 * in config.yml, under "level.use.<id>" and "level.armor.<id>". On enable it registers the
 * listener, writes the bundled default config only when none exists, and publishes the loaded
 * config through a public static field. An op player or the console can set levels or reload, and
 * op players can also read their experience level and set levels for the held item. Every change
 * is saved, reloaded and reassigned to the static field so readers see the new values.
 */
package com.dorderix.itemban;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class itemban extends JavaPlugin
{
	/**
	 * Shared by reference, so it must be reassigned after every reloadConfig, because Bukkit's
	 * getConfig then returns a fresh object and the old one keeps stale values.
	 */
	public static FileConfiguration config;
	Logger log = Logger.getLogger("Minecraft");
	

	@Override
    public void onDisable() 
    {
    	this.log.info("Disabled itemban!");
    }
    @Override
    public void onEnable()
    {
    	this.log.info("Enabled itemban!");
    	getServer().getPluginManager().registerEvents(new itemban_Listener(), this);
        // saveDefaultConfig copies the config.yml bundled in the plugin jar; the existence check
        // keeps an edited file from being touched.
        if(!new File(getDataFolder().getPath() + File.separatorChar + "config.yml").exists())
        {
          saveDefaultConfig();
        }
        config = getConfig();
    }
    @Override
    public boolean onCommand(final CommandSender sender, final Command cmd, final String commandLabel, final String[] args) 
    {
		Player player = null;
		if (sender instanceof Player) 
		{
			player = (Player) sender;
		}
		try
		{
		if (cmd.getName().equalsIgnoreCase("itemban")) 
		{
			// Non-op players skip this block and reach the player check further down, which
			// returns false.
			if(player != null && player.isOp())
			{
				if(args.length==1)
				{
					if(args[0].equalsIgnoreCase("getlevel"))
					{
						player.sendMessage(ChatColor.DARK_PURPLE + "Your level is: " + ChatColor.GREEN + player.getLevel());
						return true;
					}
					if(args[0].equalsIgnoreCase("reload"))
			    	{
			    		this.reloadConfig();
			    		itemban.config = this.getConfig();
			    		player.sendMessage(ChatColor.LIGHT_PURPLE + "Reloaded Itemban!");
			    		return true;
			    	}
				}
		    	// Example: "/itemban setlevel use 276 30" stores level.use.276 = 30; any other
		    	// second word with four arguments matches nothing here.
		    	if(args.length==4)
		    	{
		    		if(args[0].equalsIgnoreCase("setlevel"))
		    		{
		    			if(args[1].equalsIgnoreCase("use"))
		    			{
		    				// Non-numeric id or level makes parseInt throw NumberFormatException
		    				// before the config is changed; it is caught below.
		    				int id = Integer.parseInt(args[2]);
		    				int level = Integer.parseInt(args[3]);
		    				this.getConfig().set("level.use."+id, level);
		    				this.saveConfig();
		    				player.sendMessage(ChatColor.RED + "Adding use itemid: " + ChatColor.GREEN + id + ChatColor.RED + " With Use level: " + ChatColor.AQUA + level);
		    				// Reading the file just written makes the static field match what is
		    				// on disk.
		    				this.reloadConfig();
		    		    	itemban.config = this.getConfig();
		    				return true;
		    			}
		    			if(args[1].equalsIgnoreCase("armor"))
		    			{
		    				int id = Integer.parseInt(args[2]);
		    				int level = Integer.parseInt(args[3]);
		    				this.getConfig().set("level.armor."+id, level);
		    				this.saveConfig();
		    				player.sendMessage(ChatColor.RED + "Adding armor itemid: " + ChatColor.GREEN + id + ChatColor.RED + " With armor level: " + ChatColor.AQUA + level);
		    				this.reloadConfig();
		    		    	itemban.config = this.getConfig();
		    				return true;
		    			}
		    		}
		    	}
		    	// The three-argument form takes the id from the item in the player's hand instead
		    	// of from an argument, so it exists only in the player branch.
		    	if(args.length==3)
		    	{
		    		if(args[0].equalsIgnoreCase("setlevel"))
		    		{
		    			if(args[1].equalsIgnoreCase("use"))
		    			{
		    				// getTypeId gives the numeric item id, used as the config key just
		    				// like a typed id.
		    				int id = player.getItemInHand().getTypeId();
		    				int level = Integer.parseInt(args[2]);
		    				this.getConfig().set("level.use."+id, level);
		    				this.saveConfig();
		    				player.sendMessage(ChatColor.RED + "Adding use itemid: " + ChatColor.GREEN + id + ChatColor.RED + " With Use level: " + ChatColor.AQUA + level);
		    				this.reloadConfig();
		    		    	itemban.config = this.getConfig();
		    				return true;
		    			}
		    			if(args[1].equalsIgnoreCase("armor"))
		    			{
		    				int id = player.getItemInHand().getTypeId();
		    				int level = Integer.parseInt(args[2]);
		    				this.getConfig().set("level.armor."+id, level);
		    				this.saveConfig();
		    				player.sendMessage(ChatColor.RED + "Adding armor itemid: " + ChatColor.GREEN + id + ChatColor.RED + " With armor level: " + ChatColor.AQUA + level);
		    				this.reloadConfig();
		    		    	itemban.config = this.getConfig();
		    				return true;
		    			}
		    		}
		    	}
				if(args.length == 0)
				{
					player.sendMessage(ChatColor.LIGHT_PURPLE + "Itemban by jordan ames");
					player.sendMessage(ChatColor.GREEN + "Made For Ashgrove Realms");
					return true;
				}
			}
			// The remaining subcommands are for the console only
			if(player != null)
			{
				// Also reached by an op whose arguments matched no form above, so Bukkit shows the
				// command's usage text.
				return false;
			}
			// Console forms mirror the player ones except getlevel and the held-item forms, which
			// need a player.
			if(args.length==1)
	    	{
				if(args[0].equalsIgnoreCase("reload"))
		    	{
		    		this.reloadConfig();
		    		itemban.config = this.getConfig();
		    		this.log.info("----------------Reloaded Itemban");
		    		return true;
		    	}
	    	}
			if(args.length==4)
	    	{
				if(args[0].equalsIgnoreCase("setlevel"))
	    		{
	    			if(args[1].equalsIgnoreCase("use"))
	    			{
	    				int id = Integer.parseInt(args[2]);
	    				int level = Integer.parseInt(args[3]);
	    				this.getConfig().set("level.use."+id, level);
	    				this.saveConfig();
	    				this.log.info("Adding use itemid: " + id + " With Use level: " + level);
	    				this.reloadConfig();
	    		    	itemban.config = this.getConfig();
	    				return true;
	    			}
	    			if(args[1].equalsIgnoreCase("armor"))
	    			{
	    				int id = Integer.parseInt(args[2]);
	    				int level = Integer.parseInt(args[3]);
	    				this.getConfig().set("level.armor."+id, level);
	    				this.saveConfig();
	    				this.log.info("Adding armor itemid: " + id + " With armor level: " + level);
	    				this.reloadConfig();
	    		    	itemban.config = this.getConfig();
	    				return true;
	    			}
	    		}
	    	}
			if(args.length == 0)
			{
				this.log.info("---------------Itemban by jordan ames");
				this.log.info("---------------Made For Ashgrove Realms");
				return true;
			}
		}
		}
		catch(NumberFormatException e)
		{
			// A non-numeric id or level gets the usage text.
		}
		// Reached for an unknown argument shape, a non-console sender that was not handled, a
		// command name other than itemban, or a caught parse failure; false makes Bukkit send the
		// usage message.
		return false;
    }
}
