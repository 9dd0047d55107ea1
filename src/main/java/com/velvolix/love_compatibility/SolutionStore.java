/*
 * Holds the five verdict texts that SolutionScreen picks from by score.
 */
package com.velvolix.love_compatibility;

/**
 * SolutionScreen reads every index from 0 to 4, so reordering these entries changes which score
 * shows which text.
 */
public class SolutionStore {
	
	// Now an Array of solutions :-
	
		String solutions[] = {
			"You two are highly compatible , Enjoy every sweet moment of your life.",
			"Your compatibility is highly good, you two make a cute couple.",
			"Your compatibility is okay, you guys need to work on it.",
			"The compatibility is not so good, you guys need little time alone and rethink.",
			"The compatibility results are not fair enough for your pair. There is no point in continuing further, try to be good friends."
		};
}
