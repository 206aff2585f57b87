// Stand-in for Create 6.0.9.
package com.simibubi.create.content.processing.sequenced;

import com.simibubi.create.content.processing.recipe.ProcessingRecipe;

public record SequencedRecipe<T extends ProcessingRecipe<?, ?>>(T recipe) {
    public T getRecipe() { return recipe; }
}
