/*
 * Chains Either values: flatMap passes a Left through and feeds a Right to fn, and map wraps fn's
 * result in Right.
 */
package com.fendatia.app

infix fun <A, B, C> Function1<A, B>.compose(f: Function1<B, C>): Function1<A, C> {
    return { a: A -> this(a).let(f) }
}

infix fun <T, L, R> Either<L, R>.flatMap(fn: (R) -> Either<L, T>): Either<L, T> =
    when (this) {
        is Either.Left-> Either.Left(this.a)
        is Either.Right -> fn(this.b)
    }

infix fun <T, L, R> Either<L, R>.map(fn: (R) -> (T)): Either<L, T> =
        this flatMap (fn compose this::right)
