/*
 * Immutable two-value record, plus an append-only list of pairs whose right values can be selected
 * by testing the left ones.
 */
package com.github.fentenex.awokenworld.common;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.UnmodifiableIterator;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.jetbrains.annotations.Unmodifiable;

public record Pair<L, R>(L left, R right) {
	public static final class PairList<L, R> {
		private final List<Pair<L, R>> list = new ArrayList<>();

		public void add(final L left, final R right) {
			this.list.add(new Pair<>(left, right));
		}

		/**
		 * Keeps the right values whose left passes, in list order; equal rights collapse to one in
		 * the set, and no matches yields an empty iterator.
		 */
		public @Unmodifiable UnmodifiableIterator<R> filter(final Predicate<L> predicate) {
			var builder = new ImmutableSet.Builder<R>();
			for (var pair : this.list) {
				if (predicate.test(pair.left)) {
					builder.add(pair.right);
				}
			}
			return builder.build().iterator();
		}
	}
}
