package com.belrevik.create609_slicedice422_compat;

import com.belrevik.create609_slicedice422_compat.util.RecipeHelper;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main entry point for the compatibility mod.
 * Fixes NoSuchMethodError issues between Create 6.0.9 and Slice and Dice 4.2.2
 */
@Mod(Create609SliceDice422Compat.MOD_ID)
public class Create609SliceDice422Compat {
    public static final String MOD_ID = "create609_slicedice422_compat";
    private static final Logger LOGGER = LoggerFactory.getLogger(Create609SliceDice422Compat.class);
    
    /**
     * The suppression covers removal-deprecation warnings inside this constructor; the event bus
     * parameter is not used here.
     */
    @SuppressWarnings("removal")
    public Create609SliceDice422Compat(IEventBus modEventBus) {
        LOGGER.info("Create 6.0.9 & Slice and Dice 4.2.2 Compatibility Mod Loading...");
        LOGGER.info("This mod fixes NoSuchMethodError in SequencedAssemblyRecipe.getRecipes()");
        
        // Initialize the RecipeHelper (logs and marks it as initialized)
        RecipeHelper.init();
        
        LOGGER.info("Compatibility mod loaded successfully!");
    }
}
